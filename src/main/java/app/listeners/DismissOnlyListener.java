/*
 * Dialog button handler that only dismisses the clicked dialog; it holds no state, so the single
 * INSTANCE is shared.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DismissOnlyListener INSTANCE =
            new DismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
