/*
 * Click handler for sample button D that hands MainActivity's sampleUriD to playUri, reading the
 * field at the moment of the click rather than at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import obvaza.campionatore.MainActivity;

import java.io.IOException;

public final class PlaySampleDListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PlaySampleDListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing plays while no sample is assigned to D. A playback IOException shows a toast.
        if( this.mainActivity.sampleUriD != null ){
            try{
                // Only IOException is caught; any other exception from playUri propagates to the
                // click dispatch.
                this.mainActivity.playUri(this.mainActivity.sampleUriD);
            }catch( IOException exception){
                Toast.makeText(this.mainActivity, "Cannot play this sample", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
