package interstitial;

import android.app.Activity;

import ads.AdParams;

/**
 * Stand-in for the ad SDK's interstitial ad (ad services are not rebuilt here): load hands the
 * callback a loaded ad at once, and show reports it closed at once. It shows no ad content and
 * touches no network.
 */
public final class ActivityAdHandler {

    public AdCallback contentCallback;

    public static void load(Activity activity, String unitId, AdParams params, AdCallback callback) {
        callback.onAdLoaded(new ActivityAdHandler());
    }

    public void setContentCallback(AdCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) contentCallback.c();
    }
}
