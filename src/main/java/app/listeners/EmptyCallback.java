package app.listeners;

import o2.b_2;

public final class EmptyCallback implements b_2 {
    public static final EmptyCallback INSTANCE =
            new EmptyCallback();

    /**
     * a() has no effect, so one shared instance serves every caller.
     */
    @Override
    public final void a() {
    }
}
