package adsinternal;

/**
 * Stand-in for the ad SDK's initialization-thread flags (ad services are not rebuilt here): off.
 */
public final class InitFlags {

    public static final AdFlag background = new AdFlag(Boolean.FALSE);
    public static final AdFlag worker = new AdFlag(Boolean.FALSE);
}
