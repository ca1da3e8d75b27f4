package app.listeners;

import android.view.View;

import androidx.fragment.app.l_2;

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
        l_2 colorDialog = new ColorPreferencesDialog(fm.buttonsColor,fm.strokeColor);
        colorDialog.k0();
        colorDialog.l0(fm.p(), null );
    }
}
