/*
 * Click handler for sample button B that hands MainActivity's sampleUriB to playUri, reading the
 * field at the moment of the click rather than at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleBListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleBListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to B. A playback IOException shows a toast.
        if( this.mainActivity.sampleUriB != null ){
            try{
                // Only IOException is caught; any other exception from playUri propagates to the
                // click dispatch.
                this.mainActivity.playUri(this.mainActivity.sampleUriB);
            }catch( IOException exception){
                Toast.makeText(this.mainActivity, "Cannot play this sample", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
