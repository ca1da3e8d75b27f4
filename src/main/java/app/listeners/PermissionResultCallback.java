/*
 * Receives the Boolean result of a permission request for MainActivity: a grant calls
 * restoreSelection, and a refusal calls showPermissionRationale with a permission name chosen by
 * SDK level.
 */
package app.listeners;

import android.Manifest;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import obvaza.campionatore.MainActivity;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity mainActivity;

    public PermissionResultCallback(MainActivity activity){
        this.mainActivity = activity;
    }

    @Override
    public final void onActivityResult(Boolean isGranted) {
        if (isGranted) {
            this.mainActivity.restoreSelection();
        } else {
            // From Android 10 (API 29, Q) upward the rationale names READ_EXTERNAL_STORAGE; below
            // that, WRITE_EXTERNAL_STORAGE.
            this.mainActivity.showPermissionRationale(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
