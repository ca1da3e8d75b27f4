package obvaza.textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Tint and clickability of a TextInputLayout's icon button.
 */
public final class IconHelper {

    public static void applyTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tint, PorterDuff.Mode mode) {
        Drawable icon = button.getDrawable();
        if (icon != null && (tint != null || mode != null)) {
            icon = DrawableCompat.wrap(icon).mutate();
            if (tint != null) DrawableCompat.setTintList(icon, tint);
            if (mode != null) DrawableCompat.setTintMode(icon, mode);
            button.setImageDrawable(icon);
        }
    }

    // Tints the icon with the colour the tint gives for the layout's current drawable state.
    public static void refreshTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tint) {
        Drawable icon = button.getDrawable();
        if (icon != null && tint != null && tint.isStateful()) {
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(tint.getColorForState(layout.getDrawableState(), tint.getDefaultColor())));
            button.setImageDrawable(icon);
        }
    }

    // The icon is clickable only with a click listener, and focusable with either listener.
    public static void updateClickable(CheckableImageButton button, View.OnLongClickListener longClickListener) {
        boolean clickable = button.hasOnClickListeners();
        boolean longClickable = longClickListener != null;
        button.setFocusable(clickable || longClickable);
        button.setClickable(clickable);
        button.setLongClickable(longClickable);
    }
}
