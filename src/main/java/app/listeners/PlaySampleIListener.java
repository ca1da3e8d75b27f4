package app.listeners;

import android.view.View;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleIListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleIListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to I. A playback IOException is swallowed, so
        // failure is silent.
        if( this.mainActivity.sampleUriI != null ){
            try{
                this.mainActivity.playUri(this.mainActivity.sampleUriI);
            }catch( IOException ignored){
            }
        }
    }
}
