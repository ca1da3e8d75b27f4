/*
 * Dialog button handler that dismisses the clicked dialog and then finishes the MainActivity given
 * at construction, closing that screen.
 */
package app.listeners;

import android.content.DialogInterface;

import obvaza.campionatore.MainActivity;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public DismissAndFinishListener(MainActivity activity){
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        this.mainActivity.finish();
    }
}
