/*
 * Click handler for sample button G that hands MainActivity's sampleUriG to playUri, reading the
 * field at the moment of the click rather than at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleGListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleGListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to G. A playback IOException shows a toast.
        if( this.mainActivity.sampleUriG != null ){
            try{
                // Only IOException is caught; any other exception from playUri propagates to the
                // click dispatch.
                this.mainActivity.playUri(this.mainActivity.sampleUriG);
            }catch( IOException exception){
                Toast.makeText(this.mainActivity, "Cannot play this sample", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
