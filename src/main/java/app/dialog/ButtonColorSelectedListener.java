/*
 * Applies a colour chosen in the picker. It stores the colour in the preferences dialog's
 * buttonsColor, repaints the preview button, then closes the picker. Nothing is persisted until
 * ColorSaveListener runs.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import colorpicker.ColorSelectedListener;

public final class ButtonColorSelectedListener implements ColorSelectedListener
{

    public final ColorPreferencesDialog prefsDialog;
    public final Button colorButton;

    public ButtonColorSelectedListener (
            ColorPreferencesDialog prefsDialog,
            Button buttonsColorButton )
    {
        this.prefsDialog = prefsDialog;
        this.colorButton = buttonsColorButton;
    }

    @Override
    public void onClick ( DialogInterface dialogInterface, int color )
    {
        prefsDialog.buttonsColor = color;
        colorButton.setBackgroundColor ( color );
        dialogInterface.dismiss ( );
    }

}
