package app.listeners;

import android.view.View;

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
        // A fresh AboutDialog is built on every click and nothing is kept.

        //Shows a new dialog fragment on the fragment manager
        DialogFragment aboutDialog = new AboutDialog();
        aboutDialog.setCancelable(false);
        aboutDialog.show(this.mainActivity.getSupportFragmentManager(), null );

    }
}
