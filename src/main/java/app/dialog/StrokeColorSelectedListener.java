/*
 * Writes a picked colour into the preferences dialog's strokeColor, repaints the preview button
 * and closes the picker. Persistence waits for ColorSaveListener.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import colorpicker.ColorSelectedListener;

public final class StrokeColorSelectedListener implements ColorSelectedListener
{

    public final ColorPreferencesDialog prefsDialog;
    public final Button colorButton;

    public StrokeColorSelectedListener (
            ColorPreferencesDialog prefsDialog,
            Button strokeColorButton )
    {
        this.prefsDialog = prefsDialog;
        this.colorButton = strokeColorButton;
    }

    @Override
    public void onClick ( DialogInterface dialogInterface, int color )
    {
        // Held only in memory here; onSaveInstanceState keeps it across recreation.
        prefsDialog.strokeColor = color;
        colorButton.setBackgroundColor ( color );
        dialogInterface.dismiss ( );
    }

}
