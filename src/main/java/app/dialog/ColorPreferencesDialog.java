/*
 * Lets the user edit the buttons and stroke colours, held in two public fields that the picker and
 * save listeners read and write. Each colour button shows its current value, and clicking it opens
 * a picker whose selection listener updates both the field and the button. The close image saves
 * both fields and dismisses the dialog. Across recreation the fields survive only through
 * onSaveInstanceState and the restore in onCreateView.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import obvaza.sampler.R;

public class ColorPreferencesDialog extends DialogFragment
{

    public int buttonsColor;
    public int strokeColor;

    /**
     * Used by the framework on recreation; both colours then start at 0 until restored from saved
     * state.
     */
    public ColorPreferencesDialog ( ) { }

    public ColorPreferencesDialog ( int buttonsColor, int strokeColor )
    {
        this.buttonsColor = buttonsColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final View onCreateView (
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState )
    {

        //inizializza layout
        final View view = inflater.inflate ( R.layout.color_preferences_dialog, container, false );
        final Button buttonsColorBtn = view.findViewById ( R.id.btn_buttons_color_prefs );
        final Button strokeColorBtn = view.findViewById ( R.id.btn_stroke_color_prefs );
        final ImageButton closeImg = view.findViewById ( R.id.btn_close_prefs );

        //colori iniziali
        if ( savedInstanceState != null )
        {
            // Saved state overrides the constructor values. A missing key yields 0. These keys
            // must match the ones written in onSaveInstanceState.
            buttonsColor = savedInstanceState.getInt ( "acme.campionatore.dialogs_sel_col_tasti" );
            strokeColor = savedInstanceState.getInt ( "acme.campionatore.dialogs_sel_col_bordo" );
        }
        // The preview buttons take the current values, whether restored or set by the constructor.
        buttonsColorBtn.setBackgroundColor ( buttonsColor );
        strokeColorBtn.setBackgroundColor ( strokeColor );

        //listener
        closeImg.setOnClickListener ( new ColorSaveListener ( this ) );

        // Each picker listener gets its button so that a selection can repaint it at once.
        buttonsColorBtn.setOnClickListener ( new ButtonColorPickerListener ( this,
                buttonsColorBtn ) );

        strokeColorBtn.setOnClickListener ( new StrokeColorPickerListener ( this,
                strokeColorBtn ) );

        return view;

    }

    @Override
    public final void onSaveInstanceState ( Bundle outState )
    {
        // These keys must match the ones read back in onCreateView.
        outState.putInt ( "acme.campionatore.dialogs_sel_col_tasti", buttonsColor );
        outState.putInt ( "acme.campionatore.dialogs_sel_col_bordo", strokeColor );
        super.onSaveInstanceState ( outState );
    }

}
