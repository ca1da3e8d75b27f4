package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * an ad request; o what it asks for.
 */
public final class jl1 {

    public final Object o;

    public jl1(Object o) {
        this.o = o;
    }
}
