package app.listeners;

import android.view.View;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleDListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleDListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to D. A playback IOException is swallowed, so
        // failure is silent.
        if( this.mainActivity.sampleUriD != null ){
            try{
                this.mainActivity.playUri(this.mainActivity.sampleUriD);
            }catch( IOException ignored){
            }
        }
    }
}
