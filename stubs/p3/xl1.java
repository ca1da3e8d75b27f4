package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the parts the loader factory makes: a the request part, b the tracker.
 */
public final class xl1 {

    public final Object a;
    public final Object b;

    public xl1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
