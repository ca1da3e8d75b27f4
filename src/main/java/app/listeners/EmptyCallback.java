package app.listeners;

import adsclient.InitCompleteListener;

public final class EmptyCallback implements InitCompleteListener {
    public static final EmptyCallback INSTANCE =
            new EmptyCallback();

    /**
     * onInitializationComplete() has no effect, so one shared instance serves every caller.
     */
    @Override
    public final void onInitializationComplete() {
    }
}
