/*
 * Click handler for sample button K that hands MainActivity's sampleUriK to playUri, reading the
 * field at the moment of the click rather than at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleKListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public PlaySampleKListener(MainActivity activity) {
        this.mainActivity = activity;
    }
    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to K. A playback IOException shows a toast.
        if( this.mainActivity.sampleUriK != null ){
            try{
                // Only IOException is caught; any other exception from playUri propagates to the
                // click dispatch.
                this.mainActivity.playUri(this.mainActivity.sampleUriK);
            }catch( IOException exception){
                Toast.makeText(this.mainActivity, "Cannot play this sample", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
