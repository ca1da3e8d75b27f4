package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * a loader part holding its request b.
 */
public final class nl1 {

    public final jl1 b;

    public nl1(jl1 b) {
        this.b = b;
    }
}
