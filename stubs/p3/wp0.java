package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * takes an object to finish with.
 */
public interface wp0 {

    void d(Object object);
}
