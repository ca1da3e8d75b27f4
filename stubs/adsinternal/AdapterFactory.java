package adsinternal;

/**
 * Stand-in for the ad SDK's mediation adapter factory (ad services are not rebuilt here): it makes
 * no adapters.
 */
public final class AdapterFactory {
}
