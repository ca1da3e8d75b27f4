/*
 * Fragment-backed about dialog. onCreateView inflates the layout, shows a fixed version string,
 * makes the privacy text's links tappable and wires OK to an AboutOkListener that dismisses this
 * fragment. onStart then stretches the window.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import obvaza.sampler.R;

public class AboutDialog extends DialogFragment
{

    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates the
     * dialog.
     */
    public AboutDialog ( ) { }

    @Override
    public final void onStart ( )
    {
        super.onStart ( );
        // Full-width window whose height follows its content. Throws NullPointerException if
        // getDialog ( ) is null.
        Objects.requireNonNull ( getDialog ( ) ).getWindow ( ).setLayout (
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT );
    }

    @SuppressLint ("SetTextI18n")
    @Override
    public final View onCreateView (
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState )
    {

        final View view = inflater.inflate ( R.layout.about_dialog, container, false );

        final Button btnOk = view.findViewById ( R.id.btn_ok_about );
        final TextView tVVersion = view.findViewById ( R.id.tv_version_about );

        final TextView tvPrivacy = view.findViewById ( R.id.tv_privacy_about );
        // Without LinkMovementMethod, links in this text would render but would not respond to
        // taps.
        tvPrivacy.setMovementMethod ( LinkMovementMethod.getInstance ( ) );

        btnOk.setOnClickListener ( new AboutOkListener ( this ) );

        // A literal version string, which is why the SetTextI18n lint warning is suppressed.
        tVVersion.setText ( "1.3" );

        return view;

    }

}
