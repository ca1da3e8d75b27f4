/*
 * Shared stateless listener that dismisses its dialog; the buttons colour picker uses it for its
 * cancel button.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener
{

    public static final DismissListener INSTANCE = new DismissListener ( );

    @Override
    public void onClick ( DialogInterface dialogInterface, int which )
    {
        dialogInterface.dismiss ( );
    }

}
