package s2;

import p3.w60;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the settings provider; p the settings, guarded by the lock a, e() reads them.
 */
public final class k1_2 {

    public final Object a = new Object();
    public w60 p;

    public w60 e() {
        synchronized (a) {
            return p;
        }
    }
}
