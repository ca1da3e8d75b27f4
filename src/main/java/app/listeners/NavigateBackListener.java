/*
 * Click handler for AudioSetActivity that shows the activity's interstitialAd when that field is
 * non-null; otherwise it starts MainActivity and finishes the current screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import obvaza.campionatore.AudioSetActivity;
import obvaza.campionatore.MainActivity;

public final class NavigateBackListener implements View.OnClickListener {
    public final AudioSetActivity audioSetActivity;

    public NavigateBackListener(AudioSetActivity activity) {
        this.audioSetActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.audioSetActivity.interstitialAd != null) {
            // This branch neither starts MainActivity nor finishes the activity itself.
            this.audioSetActivity.interstitialAd.show(this.audioSetActivity);
        } else {
            this.audioSetActivity.startActivity(new Intent(this.audioSetActivity, MainActivity.class));
            this.audioSetActivity.finish();
        }
    }
}
