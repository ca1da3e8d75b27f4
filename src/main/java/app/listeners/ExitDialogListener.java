/*
 * Dialog button handler that finishes the MainActivity passed at construction; unlike
 * DismissAndFinishListener, it never calls dismiss on the dialog itself.
 */
package app.listeners;

import android.content.DialogInterface;

import obvaza.campionatore.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public ExitDialogListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        //Close the activity
        mainActivity.finish();
    }
}
