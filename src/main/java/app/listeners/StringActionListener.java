package app.listeners;

import android.content.DialogInterface;

import obvaza.campionatore.MainActivity;

public final class StringActionListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;
    public final String value;

    public StringActionListener(MainActivity activity, String value){
        this.mainActivity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // The value fixed at construction is passed to permissionLauncher.launch on every click. This
        // listener leaves the dialog open.
        this.mainActivity.permissionLauncher.launch(this.value);
    }
}
