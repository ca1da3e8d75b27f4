package adsinternal;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger (ad services are not rebuilt here).
 */
public final class AdLog {

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
