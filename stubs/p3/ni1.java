package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the full app-open loader.
 */
public final class ni1 implements fj1 {

    public final vi1 plain;
    public final si1 part;
    public final Object extra;
    public final Object request;
    public final a80 runner;

    public ni1(vi1 plain, si1 part, Object extra, Object request, a80 runner) {
        this.plain = plain;
        this.part = part;
        this.extra = extra;
        this.request = request;
        this.runner = runner;
    }
}
