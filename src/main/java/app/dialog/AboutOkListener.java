/*
 * Dismisses the AboutDialog it was built with when OK is clicked.
 */
package app.dialog;

import android.view.View;

public final class AboutOkListener implements View.OnClickListener
{

    public final AboutDialog dialog;

    public AboutOkListener ( AboutDialog aboutDialog )
    {
        dialog = aboutDialog;
    }

    @Override
    public void onClick ( View view )
    {
        dialog.dismiss ( );
    }

}
