/*
 * Shows a short toast naming the sample mapped to one button's id in a shared map, or a fixed
 * message when the map has no entry for that id.
 */
package samples;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

/**
 * Tells the user which sample the long-pressed button holds, or that it holds none.
 */
public final class SampleLongClickListener implements View.OnLongClickListener {

    public final char sampleId;
    /**
     * The constructor stores the map reference, so each long press reads the map as it is at that
     * moment.
     */
    public final HashMap<Character, SampleEntry> samples;

    public SampleLongClickListener(char sampleId, HashMap<Character, SampleEntry> samples) {
        this.sampleId = sampleId;
        this.samples = samples;
    }

    @Override
    public final boolean onLongClick(View v) {
        SampleEntry sample = samples.get(sampleId);
        Toast.makeText(v.getContext(), sample != null ? sample.name : "No sample on this button", Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as handled.
        return true;
    }
}
