package adsinternal;

/**
 * Stand-in for one of the ad SDK's feature flags (ad services are not rebuilt here).
 */
public final class AdFlag {

    public Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
