package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the plain app-open loader.
 */
public final class ui1 implements fj1 {
}
