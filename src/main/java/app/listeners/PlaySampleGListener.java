package app.listeners;

import android.view.View;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleGListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleGListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to G. A playback IOException is swallowed, so
        // failure is silent.
        if( this.mainActivity.sampleUriG != null ){
            try{
                this.mainActivity.playUri(this.mainActivity.sampleUriG);
            }catch( IOException ignored){
            }
        }
    }

}
