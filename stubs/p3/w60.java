package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the SDK settings; j one switch of them.
 */
public final class w60 {

    public boolean j;
}
