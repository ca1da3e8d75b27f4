package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * wraps the plain loader inside a full one.
 */
public final class vi1 {

    public final ui1 loader;

    public vi1(ui1 loader) {
        this.loader = loader;
    }
}
