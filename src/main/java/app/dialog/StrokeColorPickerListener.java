/*
 * Opens a colour picker for the stroke colour of a ColorPreferencesDialog. The choice flows back
 * through StrokeColorSelectedListener to the dialog's strokeColor and to the preview button.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;

import obvaza.sampler.R;
import colorpicker.ColorPickerBuilder;
import colorwheel.ColorPickerFactory;

public final class StrokeColorPickerListener implements View.OnClickListener
{

    public final ColorPreferencesDialog prefsDialog;
    /**
     * The preview button, passed on so that a selection can repaint it.
     */
    public final Button strokeColorButton;

    public StrokeColorPickerListener (
            ColorPreferencesDialog prefsDialog,
            Button strokeColorButton )
    {
        this.prefsDialog = prefsDialog;
        this.strokeColorButton = strokeColorButton;
    }

    @Override
    public void onClick ( View view )
    {
        //costruisce il dialog selettore di colore
        // Rebuilt on each click, starting from the stroke colour currently held by the dialog,
        // including unsaved picks.
        final ColorPickerBuilder builder = new ColorPickerBuilder ( prefsDialog.requireContext ( ) );
        builder.dialogBuilder.setTitle ( prefsDialog.getString ( R.string.choose_color ) );
        builder.initialColors[0] = prefsDialog.strokeColor;
        builder.pickerView.setRenderer ( ColorPickerFactory.createRenderer ( 1 ) );
        builder.pickerView.setDensity ( 10 );
        // Only the colour wheel is offered, since the lightness and alpha sliders are turned off.
        builder.lightnessSliderEnabled = false;
        builder.alphaSliderEnabled = false;
        builder.setSelectionListener ( new StrokeColorSelectedListener (
                prefsDialog,
                strokeColorButton ) );
        // Cancel dismisses the picker without touching strokeColor, so the previous value stays.
        builder.dialogBuilder.setNegativeButton ( android.R.string.cancel, DismissDialogListener.INSTANCE );

        builder.build ( ).show ( );
    }

}
