package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * holds the SDK's runner.
 */
public final class b80 {

    public static final a80 a = new a80();
}
