package app.listeners;

import android.view.View;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleBListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleBListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to B. A playback IOException is swallowed, so
        // failure is silent.
        if( this.mainActivity.sampleUriB != null ){
            try{
                this.mainActivity.playUri(this.mainActivity.sampleUriB);
            }catch( IOException ignored){
            }
        }
    }
}
