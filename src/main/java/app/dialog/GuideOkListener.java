/*
 * Handles OK in the initial message dialog: it records the checkbox choice in shared preferences,
 * then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public final class GuideOkListener implements View.OnClickListener
{

    public final InitialMessageDialog messageDialog;
    public final CheckBox checkBox;

    public GuideOkListener ( InitialMessageDialog messageDialog, CheckBox checkBox )
    {
        this.messageDialog = messageDialog;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick ( View view )
    {
        // Only a checked box writes anything; unchecked leaves any stored value alone, so a true
        // flag, once set, is never reset here.
        if ( checkBox.isChecked ( ) )
        {
            //imposta a true il valore booleano dell'avviso iniziale
            //per non rimostrare più il messaggio iniziale
            final SharedPreferences.Editor historyEditor = messageDialog.requireContext ( ).getSharedPreferences (
                    "obvaza.campionatore.prefs", Context.MODE_PRIVATE ).edit ( );
            historyEditor.putBoolean ( "obvaza.campionatore.avviso_iniziale", true );
            historyEditor.apply ( );
        }
        // The dialog is dismissed whether or not the box is checked.
        messageDialog.dismiss ( );
    }

}
