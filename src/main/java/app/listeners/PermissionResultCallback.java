package app.listeners;

import android.Manifest;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import obvaza.campionatore.MainActivity;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final MainActivity mainActivity;

    public PermissionResultCallback(MainActivity activity){
        this.mainActivity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        // The result is unboxed directly, so a null result throws. The permission named depends on
        // SDK 29: read from 29, write below.
        Boolean isGranted = (Boolean) o;
        if (isGranted) {
            this.mainActivity.restoreSelection();
        } else {
            this.mainActivity.showPermissionRationale(Build.VERSION.SDK_INT >= 29 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
