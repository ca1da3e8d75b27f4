package app.dialog;

import android.view.View;
import android.widget.Button;

import obvaza.sampler.R;
import colorpicker.ColorPickerBuilder;
import colorwheel.ColorPickerFactory;

public final class ButtonColorPickerListener implements View.OnClickListener
{

    public final ColorPreferencesDialog prefsDialog;
    public final Button buttonsColorButton;

    /**
     * @param buttonsColorBtn bottone contenente il colore selezionato per i bottoni
     * in grado di cambiare il backgroundcolor per feedback visivo immediato
     */
    public ButtonColorPickerListener (
            ColorPreferencesDialog preferencesDialog,
            Button buttonsColorBtn )
    {
        prefsDialog = preferencesDialog;
        buttonsColorButton = buttonsColorBtn;
    }

    @Override
    public void onClick ( View view )
    {
        //costruisce il dialog selettore di colore
        // A fresh picker is built on every click.
        final ColorPickerBuilder builder = new ColorPickerBuilder ( prefsDialog.requireContext ( ) );
        builder.dialogBuilder.setTitle ( prefsDialog.getString ( R.string.choose_color ) );
        // Starts from the dialog's working colour, so reopening shows the last unsaved pick.
        builder.initialColors[0] = prefsDialog.buttonsColor;
        builder.pickerView.setRenderer ( ColorPickerFactory.createRenderer ( 1 ) );
        builder.pickerView.setDensity ( 10 );
        // Only hue and saturation can be chosen, so picked colours have no alpha or lightness
        // slider applied.
        builder.lightnessSliderEnabled = false;
        builder.alphaSliderEnabled = false;
        // The selection listener changes only the dialog field and the swatch. Nothing is saved
        // until ColorSaveListener runs.
        builder.setSelectionListener ( new ButtonColorSelectedListener (
                prefsDialog,
                buttonsColorButton ) );
        builder.dialogBuilder.setNegativeButton ( android.R.string.cancel, DismissListener.INSTANCE );

        builder.build ( ).show ( );
    }

}
