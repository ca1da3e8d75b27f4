package colorpicker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Replacement for the colour-picker library (not served here): builds an AlertDialog holding the
 * colour wheel, starting from initialColors[0]; OK hands the picked colour to the selection
 * listener. It has no lightness or alpha slider, so those two switches change nothing.
 */
public final class ColorPickerBuilder {

    public final AlertDialog.Builder dialogBuilder;
    public final int[] initialColors = new int[1];
    public final ColorPickerView pickerView;
    public boolean lightnessSliderEnabled;
    public boolean alphaSliderEnabled;

    public ColorPickerBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public ColorPickerBuilder setSelectionListener(ColorSelectedListener listener) {
        dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onClick(dialog, pickerView.selectedColor));
        return this;
    }

    public AlertDialog build() {
        pickerView.selectedColor = initialColors[0];
        dialogBuilder.setView(pickerView);
        return dialogBuilder.create();
    }
}
