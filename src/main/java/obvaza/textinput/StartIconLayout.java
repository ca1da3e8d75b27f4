/*
 * Builds the leading section of a Material text field: a horizontal row with an optional checkable
 * icon button followed by an optional prefix text view. The row is placed at the start of a frame
 * inside the owning TextInputLayout. The constructor reads icon and prefix settings from the
 * styled attributes, then derives visibility. One rule ties the three views together: the row
 * shows only while the icon or the prefix does, and each update requests layout on the owner. The
 * prefix's padding is recomputed from the owner's edit text after every measure.
 */
package obvaza.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.AppCompatTextView;

import obvaza.sampler.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;

@SuppressLint({"ViewConstructor"})
public final class StartIconLayout extends LinearLayout {
    // Tint and mode are applied through IconHelper each time a non-null drawable is set. They are
    // read from the attributes before the drawable, so the first icon is already tinted.
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    // Kept so setIconOnClickListener can recompute clickability with whichever long-click listener
    // is current.
    public View.OnLongClickListener iconLongClickListener;
    public final CheckableImageButton iconButton;
    // Null when no prefix or an empty one was given. Together with prefixHidden, this decides
    // whether the prefix view shows.
    public CharSequence prefixText;
    public final AppCompatTextView prefixView;
    public boolean prefixHidden;
    public final TextInputLayout textInputLayout;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; the updateVisibility call at the end of the constructor shows the row if
        // an icon or prefix was configured.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.iconButton = checkableImageButton;
        // The inflated icon is visible; it stays GONE until a drawable is set.
        checkableImageButton.setVisibility(GONE);
        AppCompatTextView prefixTextView = new AppCompatTextView(getContext(), null);
        this.prefixView = prefixTextView;
        // At a font scale of 1.3 or more, the icon's end margin is set to 0.
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams(), 0);
        }
        // Both listeners are reset first, so the button's clickable state is set from null
        // listeners before any attribute adds an icon.
        setIconOnClickListener(null);
        setIconOnLongClickListener(null);
        if (attributes.hasValue(62)) {
            this.iconTint = MaterialResources.getColorStateList(getContext(), attributes, 62);
        }
        if (attributes.hasValue(63)) {
            // The int defaults to -1 when read. parseTintMode is given null as the fallback for
            // values it does not map.
            this.iconTintMode = ViewUtils.parseTintMode(attributes.getInt(63, -1), null);
        }
        if (attributes.hasValue(61)) {
            // The content description and checkable flag are read only when a drawable attribute
            // is present; checkable defaults to true.
            setIconDrawable(attributes.getDrawable(61));
            if (attributes.hasValue(60)) {
                setIconContentDescription(attributes.getText(60));
            }
            checkableImageButton.setCheckable(attributes.getBoolean(59, true));
        }
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        TextViewCompat.setTextAppearance(prefixTextView, attributes.getResourceId(55, 0));
        if (attributes.hasValue(56)) {
            prefixTextView.setTextColor(attributes.getColorStateList(56));
        }
        CharSequence prefix = attributes.getText(54);
        // An empty prefix is stored as null, which keeps the prefix view hidden, even though the
        // raw text is still set on the view.
        this.prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);
        updateVisibility();
        // The icon is added first, so the prefix sits after it in the horizontal row.
        addView(checkableImageButton);
        addView(prefixTextView);
    }

    public final void setIconContentDescription(CharSequence charSequence) {
        // This is a reference comparison: the setter is skipped only when the very same
        // CharSequence object is already set.
        if (this.iconButton.getContentDescription() != charSequence) {
            this.iconButton.setContentDescription(charSequence);
        }
    }

    public final void setIconDrawable(Drawable drawable) {
        this.iconButton.setImageDrawable(drawable);
        // A non-null drawable is tinted, shown, then tinted again against the owner. Null hides
        // the icon and clears both listeners and the content description.
        if (drawable != null) {
            IconHelper.applyTint(this.textInputLayout, this.iconButton, this.iconTint, this.iconTintMode);
            setIconVisible(true);
            IconHelper.refreshTint(this.textInputLayout, this.iconButton, this.iconTint);
            return;
        }
        setIconVisible(false);
        setIconOnClickListener(null);
        setIconOnLongClickListener(null);
        setIconContentDescription(null);
    }

    public final void setIconVisible(boolean visible) {
        // Padding and visibility are updated only when the icon's visibility actually changes.
        if ((this.iconButton.getVisibility() == VISIBLE) != visible) {
            this.iconButton.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    // Does nothing while textInputLayout.getEditText() is null. With the icon hidden, the prefix takes that
    // view's start padding; with the icon shown it takes 0. Top and bottom follow the compound
    // padding, and the end padding is a fixed dimension.
    public final void updatePrefixPadding() {
        int startPadding;
        TextView textView = this.textInputLayout.getEditText();
        if (textView == null) {
            return;
        }
        // For example, an edit text with 16px start padding gives the prefix 16px while the icon
        // is hidden, and 0 once the icon sits in front of it.
        if (this.iconButton.getVisibility() != VISIBLE) {
            startPadding = ViewCompat.getPaddingStart(textView);
        } else {
            startPadding = 0;
        }
        int paddingTop = textView.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = textView.getCompoundPaddingBottom();
        ViewCompat.setPaddingRelative(this.prefixView, startPadding, paddingTop, dimensionPixelSize, paddingBottom);
    }

    public final void updateVisibility() {
        int prefixVisibility = (this.prefixText == null || this.prefixHidden) ? GONE : VISIBLE;
        // The layout stays visible while either the icon or the prefix text is shown
        setVisibility((this.iconButton.getVisibility() == VISIBLE || prefixVisibility == VISIBLE) ? VISIBLE : GONE);
        this.prefixView.setVisibility(prefixVisibility);
        // Layout is requested on the owning TextInputLayout on every call, whether or not any
        // visibility changed.
        this.textInputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Running after each measure means a change in the edit text's padding reaches the prefix
        // on the next layout pass.
        updatePrefixPadding();
    }

    public final void setIconOnClickListener(View.OnClickListener onClickListener) {
        CheckableImageButton checkableImageButton = this.iconButton;
        // The stored long-click listener is passed along, so updateClickable sees the current
        // long-click state together with the new click listener.
        View.OnLongClickListener onLongClickListener = this.iconLongClickListener;
        checkableImageButton.setOnClickListener(onClickListener);
        IconHelper.updateClickable(checkableImageButton, onLongClickListener);
    }

    public final void setIconOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        // Stored before applying, so later click-listener changes reuse it when recomputing
        // clickability.
        this.iconLongClickListener = onLongClickListener;
        CheckableImageButton checkableImageButton = this.iconButton;
        checkableImageButton.setOnLongClickListener(onLongClickListener);
        IconHelper.updateClickable(checkableImageButton, onLongClickListener);
    }
}
