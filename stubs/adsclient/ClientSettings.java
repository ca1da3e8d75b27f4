package adsclient;

import adsinternal.AdFlag;

/**
 * Stand-in for the ad SDK's client settings (ad services are not rebuilt here): flags.get(flag)
 * reads a flag's current value.
 */
public final class ClientSettings {

    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {

        public Object get(AdFlag flag) {
            return flag.get();
        }
    }
}
