/*
 * Shows the initial message with a checkbox. The OK button's GuideOkListener reads that checkbox,
 * may store a flag and dismisses the dialog, while onStart widens the window.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import obvaza.sampler.R;

public class InitialMessageDialog extends DialogFragment
{

    /**
     * Public no-argument constructor, required when the framework recreates the fragment.
     */
    public InitialMessageDialog ( ) { }

    @Override
    public final void onStart ( )
    {
        // The base onStart runs first and shows the dialog; requireNonNull then throws
        // NullPointerException if there is no dialog.
        super.onStart ( );
        // finestra a tutta larghezza
        Objects.requireNonNull ( getDialog ( ) ).getWindow ( ).setLayout (
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT );
    }

    @Override
    public final View onCreateView (
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState )
    {

        final View view = inflater.inflate ( R.layout.messaggio_iniziale_dialog, container,
                false );
        final CheckBox checkBoxNonMostrare =
                view.findViewById ( R.id.cb_guide_non_mostrare );
        final Button btnOk = view.findViewById ( R.id.btn_guide_ok );
        btnOk.setOnClickListener ( new GuideOkListener ( this, checkBoxNonMostrare ));
        return view;
    }

}
