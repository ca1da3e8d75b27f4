/*
 * Ad callback whose two hooks c and e each clear the host activity's interstitial reference, open
 * MainActivity and finish the current activity. The other three hooks do nothing.
 */
package obvaza.campionatore;

import android.content.Intent;

import interstitial.AdCallback;

public final class BackToMainCallback extends AdCallback {

    /**
     * Gives c and e the activity whose ad field they clear and which they finish.
     */
    public final AudioSetActivity.Host host;

    public BackToMainCallback(AudioSetActivity.Host host) {

        super();
        this.host = host;

    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {

        // Same three steps as e: drop the ad reference, start MainActivity, then finish the
        // current activity.
        host.activity.interstitialAd = null;
        host.activity.startActivity(new Intent(host.activity, MainActivity.class));
        host.activity.finish();

    }

    @Override
    public final void e() {

        host.activity.interstitialAd = null;
        host.activity.startActivity(new Intent(host.activity, MainActivity.class));
        host.activity.finish();

    }

    @Override
    public final void f() {
    }

    @Override
    public final void h() {
    }
}
