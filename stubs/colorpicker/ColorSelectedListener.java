package colorpicker;

import android.content.DialogInterface;

/**
 * Replacement for the colour-picker library (not served here): told the picked colour on OK.
 */
public interface ColorSelectedListener {

    void onClick(DialogInterface dialog, int color);
}
