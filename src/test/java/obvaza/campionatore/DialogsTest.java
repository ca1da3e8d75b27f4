/*
 * Tests the colour preferences dialog and the about dialog opened from MainActivity's menu. pick
 * opens a swatch's colour picker and touches its wheel at a point whose colour the test expects.
 * Each positive click can then be checked against the dialog's working colour, the swatch fill,
 * the saved preferences, and the fills and strokes on both the current screen and a newly started
 * one. Other tests cover cancel, the rule that default colours are not written, the state kept
 * across recreation, and the about dialog's version and privacy link.
 */
package obvaza.campionatore;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.dialog.AboutDialog;
import app.dialog.ColorPreferencesDialog;
import colorpicker.ColorPickerView;
import obvaza.sampler.R;

public class DialogsTest extends AppTestBase {

    static ColorPreferencesDialog openColours(MainActivity activity) {
        // The dialog is opened through the toolbar menu item, and shown idles so the dialog
        // fragment is attached before it is looked up.
        activity.toolbar.getMenu().performIdentifierAction(R.id.menu_colors, 0);
        return shown(activity, ColorPreferencesDialog.class);
    }

    /** Opens the swatch's picker and touches its outer ring at the right (red) or left (cyan). */
    static AlertDialog pick(ColorPreferencesDialog dialog, int swatch, boolean right) {
        dialog.requireView().findViewById(swatch).performClick();
        idle();
        AlertDialog picker = latestAlert();
        ViewGroup custom = picker.findViewById(R.id.custom);
        // The picker's custom area must hold only the wheel.
        assertEquals(1, custom.getChildCount());
        ColorPickerView wheel = (ColorPickerView) custom.getChildAt(0);
        assertEquals(10, wheel.density);
        // x is the centre plus or minus 9/20 of the width, taken at mid height. On a wheel 200
        // pixels wide, that is 100 + 90 = 190 to the right or 100 - 90 = 10 to the left.
        float x = wheel.getWidth() / 2f + (right ? 9 : -9) * wheel.getWidth() / 20f;
        // Only an ACTION_DOWN event is dispatched, with no move or up event.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, wheel.getHeight() / 2f, 0));
        return picker;
    }

    @Test
    public void pickedColoursAreSavedAndPainted() throws Exception {
        pastGuide();
        saveOne('a', "a.wav", 1);
        MainActivity activity = start();
        ColorPreferencesDialog dialog = openColours(activity);
        click(pick(dialog, R.id.btn_buttons_color_prefs, true), AlertDialog.BUTTON_POSITIVE);
        // Both the dialog's working colour and the swatch fill change as soon as the picker's
        // positive button is clicked, before the dialog closes.
        assertEquals(Color.RED, dialog.buttonsColor);
        assertEquals(Color.RED, fill(dialog.requireView().findViewById(R.id.btn_buttons_color_prefs)));
        click(pick(dialog, R.id.btn_stroke_color_prefs, false), AlertDialog.BUTTON_POSITIVE);
        // A touch left of centre picks cyan for the stroke swatch.
        assertEquals(Color.CYAN, fill(dialog.requireView().findViewById(R.id.btn_stroke_color_prefs)));
        dialog.requireView().findViewById(R.id.btn_close_prefs).performClick();
        assertNull(shown(activity, ColorPreferencesDialog.class));
        // Closing the dialog writes the buttons colour to preferences.
        assertEquals(Color.RED, prefs().getInt("obvaza.campionatore.buttons_color", 0));
        // The same checks run on the open screen and on a newly started one, so the colours are
        // applied right away and also restored on start.
        for (MainActivity screen : new MainActivity[]{activity, start()}) {
            assertEquals(Color.RED, ((ColorDrawable) screen.toolbar.getBackground()).getColor());
            for (MaterialButton button : buttons(screen)) {
                assertEquals(Color.RED, fill(button));
                assertEquals(Color.WHITE, button.getCurrentTextColor());
                // Only button A holds a sample, so only it shows the chosen stroke. The other
                // buttons keep the layout stroke.
                assertEquals(button == screen.buttonA ? Color.CYAN : LAYOUT_STROKE, button.getStrokeColor().getDefaultColor());
            }
        }
    }

    @Test
    public void cancelOnlyClosesThePicker() {
        pastGuide();
        ColorPreferencesDialog dialog = openColours(start());
        AlertDialog picker = pick(dialog, R.id.btn_buttons_color_prefs, true);
        click(picker, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(picker.isShowing());
        // Cancel leaves the working buttons colour at its default value.
        assertEquals(-12142081, dialog.buttonsColor);
    }

    @Test
    public void coloursEqualToTheDefaultAreNotWritten() {
        pastGuide();
        MainActivity activity = start();
        // Both colours passed equal the default value, so closing must leave both preference keys
        // absent.
        new ColorPreferencesDialog(-12142081, -12142081).show(activity.getSupportFragmentManager(), null);
        shown(activity, ColorPreferencesDialog.class).requireView().findViewById(R.id.btn_close_prefs).performClick();
        assertFalse(prefs().contains("obvaza.campionatore.buttons_color"));
        assertFalse(prefs().contains("obvaza.campionatore.stroke_color"));
    }

    @Test
    public void rotationKeepsTheWorkingColours() {
        pastGuide();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(pick(openColours(controller.get()), R.id.btn_stroke_color_prefs, true), AlertDialog.BUTTON_POSITIVE);
        // recreate destroys and rebuilds the activity. The restored dialog keeps the picked stroke
        // colour and the default buttons colour, and repaints its stroke swatch.
        controller.recreate();
        ColorPreferencesDialog restored = shown(controller.get(), ColorPreferencesDialog.class);
        assertEquals(Color.RED, restored.strokeColor);
        assertEquals(-12142081, restored.buttonsColor);
        assertEquals(Color.RED, fill(restored.requireView().findViewById(R.id.btn_stroke_color_prefs)));
    }

    @Test
    public void aboutShowsVersionAndPrivacyLink() {
        pastGuide();
        MainActivity activity = start();
        activity.toolbar.getMenu().performIdentifierAction(R.id.menu_about, 0);
        AboutDialog about = shown(activity, AboutDialog.class);
        // The version text must match a fixed string.
        assertEquals("1.3", ((TextView) about.requireView().findViewById(R.id.tv_version_about)).getText().toString());
        TextView privacy = about.requireView().findViewById(R.id.tv_privacy_about);
        // The privacy text holds exactly one URLSpan, and the view uses LinkMovementMethod so the
        // link responds to taps.
        assertEquals(1, ((Spanned) privacy.getText()).getSpans(0, privacy.length(), URLSpan.class).length);
        assertTrue(privacy.getMovementMethod() instanceof LinkMovementMethod);
        about.requireView().findViewById(R.id.btn_ok_about).performClick();
        assertNull(shown(activity, AboutDialog.class));
    }
}
