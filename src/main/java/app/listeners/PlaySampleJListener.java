package app.listeners;

import android.view.View;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleJListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleJListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to J. A playback IOException is swallowed, so
        // failure is silent.
        if( this.mainActivity.sampleUriJ != null ){
            try{
                this.mainActivity.playUri(this.mainActivity.sampleUriJ);
            }catch( IOException ignored){
            }
        }
    }
}
