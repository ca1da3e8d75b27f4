package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the full loader's part bound to its runner.
 */
public final class si1 {

    public final Object part;
    public final a80 runner;

    public si1(Object part, a80 runner) {
        this.part = part;
        this.runner = runner;
    }
}
