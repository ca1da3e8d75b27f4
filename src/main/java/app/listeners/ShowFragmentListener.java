package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import app.dialog.AboutDialog;

import obvaza.campionatore.MainActivity;

public final class ShowFragmentListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public ShowFragmentListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity is needed here only as a FragmentActivity. A fresh AboutDialog is built on
        // every click and nothing is kept.
        FragmentActivity fm = this.mainActivity;

        //Shows a new dialog fragment on the fragment manager
        DialogFragment aboutDialog = new AboutDialog();
        aboutDialog.setCancelable(false);
        aboutDialog.show(fm.getSupportFragmentManager(), null );

    }
}
