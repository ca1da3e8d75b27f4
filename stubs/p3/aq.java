package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the flags createAppOpenLoader reads, off (0) unless a caller sets them.
 */
public final class aq {

    public static final pp H4 = new pp(Boolean.FALSE);
    public static final pp G4 = new pp(Boolean.FALSE);
    public static final pp X4 = new pp(0);
}
