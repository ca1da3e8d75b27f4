package r2;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * an object the caller hands to SignatureHelper.d, which calls its b().
 */
public interface q_2 {

    void b();
}
