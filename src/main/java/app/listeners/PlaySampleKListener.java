package app.listeners;

import android.view.View;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleKListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public PlaySampleKListener(MainActivity activity) {
        this.mainActivity = activity;
    }
    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to K. A playback IOException is swallowed, so
        // failure is silent.
        if( this.mainActivity.sampleUriK != null ){
            try{
                this.mainActivity.playUri(this.mainActivity.sampleUriK);
            }catch( IOException ignored){
            }
        }
    }
}
