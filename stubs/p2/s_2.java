package p2;

import s2.k1_2;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the SDK's services; B.g.c() gives the settings provider.
 */
public final class s_2 {

    public static final s_2 B = new s_2();

    public final Settings g = new Settings();

    public static final class Settings {

        public final k1_2 provider = new k1_2();

        public k1_2 c() {
            return provider;
        }
    }
}
