/*
 * Builds a padded vertical stack of two RippleButtons by inflating a layout into this LinearLayout
 * and keeping its binding. initialize reads the ButtonBar attributes once and gives both buttons
 * the same text style and text size, plus their own primary or secondary label. The text size is
 * applied only when it is positive. Every constructor runs initialize, so the binding is ready
 * when construction returns.
 */
package com.sytarix.mbl.android.module.uicomponents.buttons;

import androidx.annotation.Nullable;
import SelvoFen.binding2.ButtonsBinding;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;


/**
 * Vertically oriented button bar with a primary and a secondary button.
 */
public class VerticalButtons extends LinearLayout {

    /**
     * Set in initialize; primaryButton backs getNegativeBtn and secondaryButton backs
     * getPositiveBtn.
     */
    public ButtonsBinding binding;

    public VerticalButtons(Context context) {
        super(context);
        initialize(context, null);
    }

    public VerticalButtons(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public VerticalButtons(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalButtons(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    public void initialize(Context context, AttributeSet attrs) {
        // Orientation is set before inflating, so the inflated buttons stack from top to bottom.
        setOrientation(LinearLayout.VERTICAL);
        binding = ButtonsBinding.bind(inflate(context, com.sytarix.mbl.android.module.uicomponents.R.layout.vertical_buttons, this));

        // The float pixel size is truncated, so 16.5 px becomes 16 px of padding on each side.
        final int padding = (int) getResources().getDimension(com.sytarix.mbl.android.module.uicomponents.R.dimen.buttons_padding);
        this.setPadding(padding, padding, padding, padding);

        final TypedArray ta = context.obtainStyledAttributes(attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar);
        // textStyle falls back to Typeface.NORMAL when unset.
        final int font = ta.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar_textStyle, Typeface.NORMAL);
        // An XML size is converted to whole pixels. When unset, the button_text_size dimension is
        // used, truncated to an int.
        final int textSize = ta.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar_textSize, (int) context.getResources().getDimension(com.sytarix.mbl.android.module.uicomponents.R.dimen.button_text_size));
        final CharSequence primaryText = ta.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar_primaryText);
        final CharSequence secondaryText = ta.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar_secondaryText);
        ta.recycle();

        binding.secondaryButton.setText(secondaryText);
        binding.primaryButton.setText(primaryText);
        // A null typeface with a style makes the TextView use the default face for that style, so
        // BOLD gives the default bold face.
        binding.secondaryButton.setTypeface(null, font);
        binding.primaryButton.setTypeface(null, font);

        // Both sizes are already in pixels, so COMPLEX_UNIT_PX applies them unscaled. A size of
        // zero leaves the buttons' own text size as it is.
        if (textSize > 0) {
            binding.secondaryButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
            binding.primaryButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
        }

    }

    public RippleButton getNegativeBtn() {
        return binding.primaryButton;
    }

    public RippleButton getPositiveBtn() {
        return binding.secondaryButton;
    }
}
