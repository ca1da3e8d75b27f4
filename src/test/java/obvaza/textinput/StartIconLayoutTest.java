/*
 * Robolectric tests that build a StartIconLayout over a Material TextInputLayout from a synthetic
 * attribute set, then check which parts of the strip show and how its icon button's clickability
 * follows its listeners. Each test calls layout() with index and value pairs, which become styled
 * attributes the strip reads by position. TintRecordingDrawable lets a test read the tint the
 * strip hands to an icon.
 */
package obvaza.textinput;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obvaza.sampler.R;

@RunWith(RobolectricTestRunner.class)
public class StartIconLayoutTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own
     * TextInputLayout under a MaterialComponents theme.
     */
    final TextInputLayout textInputLayout = new TextInputLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));

    /** The caller's attributes: indices 54 to 63 carry the prefix and start-icon attributes. */
    StartIconLayout layout(String... namesAndValues) {
        int[] attrs = new int[64];
        // The first 54 slots get distinct ids counting up from android.R.attr.theme, so the array
        // has the length and positions the strip reads.
        for (int i = 0; i < 54; i++) attrs[i] = android.R.attr.theme + i;
        // Slot order: 54 prefixText, 55 its appearance, 56 its colour, 57 and 58 the two ids after
        // that colour, 59 checkable, 60 content description, 61 drawable, 62 tint, 63 tint mode.
        System.arraycopy(new int[]{R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.prefixTextColor + 1, R.attr.prefixTextColor + 2,
                R.attr.startIconCheckable, R.attr.startIconContentDescription, R.attr.startIconDrawable, R.attr.startIconTint, R.attr.startIconTintMode}, 0, attrs, 54, 10);
        Robolectric.AttributeSetBuilder set = Robolectric.buildAttributeSet();
        // Each even argument is a slot number, so "61" selects attrs[61], the startIconDrawable
        // id; an odd number of arguments throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndValues.length; i += 2) set.addAttribute(attrs[Integer.parseInt(namesAndValues[i])], namesAndValues[i + 1]);
        // TintTypedArray indexes its values by position in attrs, which is why the slot numbers
        // above must match what StartIconLayout reads.
        return new StartIconLayout(textInputLayout, TintTypedArray.obtainStyledAttributes(textInputLayout.getContext(), set.build(), attrs));
    }

    /**
     * Stores the tint list it is given instead of applying it, so a test can read back the tint
     * the strip set.
     */
    static class TintRecordingDrawable extends ColorDrawable {
        ColorStateList tint;

        @Override
        public void setTintList(ColorStateList tint) {
            this.tint = tint;
        }
    }

    @Test
    public void iconShowsTintedWithItsDescription() {
        // Slot 59 is not given, yet the button is expected to be checkable.
        StartIconLayout strip = layout("61", "@drawable/ic_about", "60", "Search", "62", "#FF0000");
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, strip.iconButton.getVisibility());
        assertNotNull(strip.iconButton.getDrawable());
        assertEquals("Search", strip.iconButton.getContentDescription());
        assertTrue(strip.iconButton.isCheckable());
        TintRecordingDrawable icon = new TintRecordingDrawable();
        // An icon set after construction is still expected to get the red tint from slot 62.
        strip.setIconDrawable(icon);
        assertEquals(Color.RED, icon.tint.getDefaultColor());
        assertEquals(View.GONE, strip.prefixView.getVisibility());
    }

    @Test
    public void prefixAloneShowsThePrefix() {
        StartIconLayout strip = layout("54", "$");
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, strip.prefixView.getVisibility());
        assertEquals("$", strip.prefixView.getText().toString());
        assertEquals(View.GONE, strip.iconButton.getVisibility());
    }

    @Test
    public void neitherIconNorPrefixHidesTheStrip() {
        // An empty prefix counts as no prefix, so with no icon the whole strip is gone.
        StartIconLayout strip = layout("54", "");
        assertEquals(View.GONE, strip.getVisibility());
        assertFalse(strip.iconButton.isClickable());
        assertFalse(strip.iconButton.isLongClickable());
    }

    @Test
    public void listenersSetClickabilityAndARemovedIconDropsThem() {
        StartIconLayout strip = layout("61", "@drawable/ic_about", "60", "Search");
        // A long-click listener alone makes the button long-clickable and focusable but not
        // clickable.
        strip.setIconOnLongClickListener(v -> true);
        assertTrue(strip.iconButton.isLongClickable());
        assertTrue(strip.iconButton.isFocusable());
        assertFalse(strip.iconButton.isClickable());
        strip.setIconOnClickListener(v -> {});
        assertTrue(strip.iconButton.isClickable());
        // Removing the icon hides the strip and is expected to drop both listeners, focusability
        // and the content description.
        strip.setIconDrawable(null);
        assertEquals(View.GONE, strip.getVisibility());
        assertFalse(strip.iconButton.hasOnClickListeners());
        assertFalse(strip.iconButton.isLongClickable());
        assertFalse(strip.iconButton.isFocusable());
        assertNull(strip.iconButton.getContentDescription());
    }
}
