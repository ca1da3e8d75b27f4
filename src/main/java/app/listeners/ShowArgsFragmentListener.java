/*
 * Click handler that opens a new ColorPreferencesDialog seeded with MainActivity's current
 * buttonsColor and strokeColor, shown through the support fragment manager with no tag.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.ColorPreferencesDialog;

import obvaza.campionatore.MainActivity;

public final class ShowArgsFragmentListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public ShowArgsFragmentListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        //Shows a new dialog fragment on the fragment manager
        DialogFragment colorDialog = new ColorPreferencesDialog(this.mainActivity.buttonsColor,this.mainActivity.strokeColor);
        // With cancelable off, back presses and outside touches do not dismiss it, so only the
        // dialog's own controls close it.
        colorDialog.setCancelable(false);
        colorDialog.show(this.mainActivity.getSupportFragmentManager(), null );
    }
}
