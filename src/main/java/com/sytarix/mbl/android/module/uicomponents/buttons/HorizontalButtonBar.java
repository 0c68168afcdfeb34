/*
 * Builds a two-button bar by inflating a horizontal layout into this LinearLayout, keeping its
 * view binding and labelling both buttons from the ButtonBar attributes given in XML. Every
 * constructor runs initialize, so the binding and the labels are in place when construction
 * returns.
 */
package com.sytarix.mbl.android.module.uicomponents.buttons;

import SelvoFen.accessibility.ThemeColors;
import androidx.annotation.NonNull;
import SelvoFen.binding2.RippleButtonsBinding;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;


/**
 * Button bar with primary and secondary buttons.
 */
public class HorizontalButtonBar extends LinearLayout {

    /**
     * Set by initialize; it holds the inflated primaryButton and secondaryButton, which the two
     * getters return.
     */
    public RippleButtonsBinding binding;

    public HorizontalButtonBar(final Context c) {
        super(c);
        initialize(c, null);
    }

    public HorizontalButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public HorizontalButtonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HorizontalButtonBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    public void initialize(Context context, AttributeSet attrs) {
        // Theme colors are loaded here only in the layout editor preview, before the buttons are
        // inflated.
        if (isInEditMode()) {
            ThemeColors.loadColors(context);
        }
        // Because this view is the root, inflate attaches the layout to it and returns it, and
        // bind then finds the two buttons inside it.
        binding = RippleButtonsBinding.bind(inflate(context, com.sytarix.mbl.android.module.uicomponents.R.layout.horizontal_button_bar, this));

        // With null attrs, as in the one-argument constructor, no values are present, so both
        // texts are null and the buttons get empty labels.
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar);
        final CharSequence primaryText = ta.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar_primaryText);
        final CharSequence secondaryText = ta.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar_secondaryText);
        // The TypedArray is handed back here, so it must not be read after this line.
        ta.recycle();

        binding.primaryButton.setText(primaryText);
        // Both labels are reset to the default normal typeface, replacing any textStyle the
        // buttons applied when they were built.
        binding.primaryButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.secondaryButton.setText(secondaryText);
        binding.secondaryButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * The negative button is the primary one, labelled with primaryText.
     */
    public
    @NonNull
    RippleButton getNegativeButton() {
        return binding.primaryButton;
    }

    /**
     * The positive button is the secondary one, labelled with secondaryText.
     */
    public
    @NonNull
    RippleButton getPositiveButton() {
        return binding.secondaryButton;
    }
}
