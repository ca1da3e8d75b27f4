/*
 * Shared stateless listener that dismisses the dialog it is attached to; the stroke picker uses it
 * for cancel.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener
{

    public static final DismissDialogListener INSTANCE = new DismissDialogListener ( );

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {
        dialog.dismiss ( );
    }

}
