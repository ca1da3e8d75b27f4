/*
 * Saves the dialog's colours to shared preferences when it closes, then asks the host activity to
 * apply them. Writes happen only when a colour differs from the stored one.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import obvaza.campionatore.MainActivity;

public final class ColorSaveListener implements View.OnClickListener
{

    public final ColorPreferencesDialog prefsDialog;

    @Override
    public void onClick ( View view )
    {
        final SharedPreferences preferences = prefsDialog.requireContext ( ).getSharedPreferences
                ( "obvaza.campionatore.prefs", Context.MODE_PRIVATE );
        // An absent key reads as the same default for both colours, so a dialog value equal to
        // that default counts as unchanged. If either colour differs, both are written.
        final boolean colorsChanged =
                prefsDialog.buttonsColor != preferences.getInt (
                        "obvaza.campionatore.buttons_color",
                        -12142081 )
                        ||
                        prefsDialog.strokeColor != preferences.getInt (
                                "obvaza.campionatore.stroke_color",
                                -12142081 );
        if ( colorsChanged )
        {
            //salva i colori dei bottoni e del bordo
            final SharedPreferences.Editor editor = preferences.edit ( );
            editor.putInt (
                    "obvaza.campionatore.buttons_color", prefsDialog.buttonsColor );
            editor.putInt ( "obvaza.campionatore.stroke_color",
                    prefsDialog.strokeColor );
            // apply() updates the preferences in memory at once and writes to disk in the
            // background.
            editor.apply ( );
        }
        // The dialog is dismissed and the colours applied even when nothing changed; the host must
        // be a MainActivity, or the cast throws ClassCastException.
        prefsDialog.dismiss ( );
        ( (MainActivity) prefsDialog.requireActivity ( ) ).applyColors ( );
    }

    public ColorSaveListener ( ColorPreferencesDialog colorPreferencesDialog )
    {
        prefsDialog = colorPreferencesDialog;
    }

}
