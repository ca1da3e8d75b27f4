/*
 * Click handler for AudioSetActivity that puts the sample chosen in each of the twelve spinners A
 * to L into a map keyed by the lowercase letters 'a' to 'l', skipping any spinner left at position
 * 0. When at least one entry exists, the map is serialized with ObjectOutputStream into the file
 * selezionati in the app-private sampler_data directory. After a successful write, the
 * interstitial ad is shown if present; otherwise MainActivity is started and this screen finished.
 * An empty map shows a Nothing selected toast and writes nothing, so any earlier file stays as it
 * was.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import samples.SampleEntry;

import obvaza.campionatore.AudioSetActivity;
import obvaza.campionatore.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public final class SaveSelectionListener implements View.OnClickListener {
    public final AudioSetActivity audioSetActivity;

    public SaveSelectionListener(AudioSetActivity activity) {
        this.audioSetActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A spinner left unselected gets no key at all, rather than a key with a null value.
        HashMap<Character, SampleEntry> audioTagSetTemp = new HashMap<>();

        // Position 0 counts as no selection. Any other position n stores sampleEntries.get(n), so
        // the list's indices must match the spinner's item positions; a spinner at position 3
        // saves element 3.
        if(this.audioSetActivity.spinnerA.getSelectedItemPosition() != 0){
            // The cast fails with ClassCastException if that element is not a SampleEntry.
            audioTagSetTemp.put('a', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerA.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerB.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('b', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerB.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerC.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('c', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerC.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerD.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('d', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerD.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerE.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('e', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerE.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerF.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('f', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerF.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerG.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('g', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerG.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerH.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('h', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerH.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerI.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('i', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerI.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerJ.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('j', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerJ.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerK.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('k', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerK.getSelectedItemPosition()));
        }
        if(this.audioSetActivity.spinnerL.getSelectedItemPosition() != 0){
            audioTagSetTemp.put('l', (SampleEntry) this.audioSetActivity.sampleEntries.get(this.audioSetActivity.spinnerL.getSelectedItemPosition()));
        }

        if(audioTagSetTemp.size() > 0) {
            try {
                //save settings to a file in appspecific storage
                File file = new File(this.audioSetActivity.getDir("sampler_data", Context.MODE_PRIVATE), "selezionati");
                // Opening with append false truncates any earlier file, so the new map replaces
                // the old selection entirely; try-with-resources closes both streams even when
                // writeObject throws.
                try (FileOutputStream fileStream = new FileOutputStream(file, false);
                     ObjectOutputStream saveStream = new ObjectOutputStream(fileStream)) {
                    // Writing the map also serializes every SampleEntry value, so a value that is
                    // not serializable raises NotSerializableException, an IOException the catch
                    // below turns into the Saving failed toast.
                    saveStream.writeObject(audioTagSetTemp);
                    saveStream.flush();
                }

                // Navigation happens only after a successful write. An IOException shows a toast
                // and stays on this screen.
                if (this.audioSetActivity.interstitialAd != null) {
                    // As in NavigateBackListener, this branch neither starts MainActivity nor
                    // finishes the activity itself.
                    this.audioSetActivity.interstitialAd.show(this.audioSetActivity);
                } else {
                    this.audioSetActivity.startActivity(new Intent(this.audioSetActivity, MainActivity.class));
                    this.audioSetActivity.finish();
                }
            } catch (IOException ex) {
                Toast.makeText(this.audioSetActivity, "Saving failed", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            Toast toast = Toast.makeText(this.audioSetActivity, "Nothing selected", Toast.LENGTH_LONG);
            toast.show();
            return;
        }
    }
}
