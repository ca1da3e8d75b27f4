package adsinternal;

import android.content.Context;

/**
 * Stand-in for the ad SDK's flag store (ad services are not rebuilt here): every flag stays off,
 * so initialization runs on the calling thread.
 */
public final class AdFlags {

    public static final AdFlag offMainThread = new AdFlag(Boolean.FALSE);

    public static void initialize(Context context) {
    }
}
