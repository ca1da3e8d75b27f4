package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * a tracker wrapper handed to the loader factory.
 */
public final class b6 {

    public final ji1 tracker;
    public final int kind;

    public b6(ji1 tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }
}
