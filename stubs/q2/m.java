package q2;

import p3.pp;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the SDK's flag reader; d.c.a(flag) reads a flag's current value.
 */
public final class m {

    public static final m d = new m();

    public final Flags c = new Flags();

    public static final class Flags {

        public Object a(pp flag) {
            return flag.value;
        }
    }
}
