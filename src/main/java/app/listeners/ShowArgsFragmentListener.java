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
        MainActivity fm = this.mainActivity;

        //Shows a new dialog fragment on the fragment manager
        DialogFragment colorDialog = new ColorPreferencesDialog(fm.buttonsColor,fm.strokeColor);
        colorDialog.setCancelable(false);
        colorDialog.show(fm.getSupportFragmentManager(), null );
    }
}
