package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * an app-open ad loader.
 */
public interface fj1 {
}
