package app.listeners;

import android.view.View;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleCListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleCListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to C. A playback IOException is swallowed, so
        // failure is silent.
        if( this.mainActivity.sampleUriC != null ){
            try{
                this.mainActivity.playUri(this.mainActivity.sampleUriC);
            }catch( IOException ignored){
            }
        }
    }
}
