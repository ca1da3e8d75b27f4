/*
 * Click handler on MainActivity that starts AudioSetActivity and then finishes MainActivity, so
 * the main screen is no longer left on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import obvaza.campionatore.AudioSetActivity;
import obvaza.campionatore.MainActivity;

public final class OpenAudioSetListener implements View.OnClickListener{
    public final MainActivity mainActivity;

    public OpenAudioSetListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.mainActivity.startActivity(new Intent(this.mainActivity, AudioSetActivity.class));
        this.mainActivity.finish();
    }
}
