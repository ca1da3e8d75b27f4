package p3;

import java.util.logging.Logger;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * FIPS-only mode, off unless a caller sets it; a() says whether it is on, a the logger.
 */
public final class k12 {

    public static final Logger a = Logger.getLogger(k12.class.getName());
    public static boolean fipsOnly;

    public static boolean a() {
        return fipsOnly;
    }
}
