/*
 * Builds a padded horizontal pair of RippleButtons by inflating a layout into this LinearLayout,
 * then copies the two buttons into fields and labels them from the ButtonBar XML attributes. Every
 * constructor runs initialize, so both fields are set when construction returns.
 */
package com.sytarix.mbl.android.module.uicomponents.buttons;

import androidx.annotation.Nullable;
import SelvoFen.binding2.RippleButtonPairBinding;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;


/**
 * Horizontal buttons with a negative and a positive button.
 */
public class HorizontalButtons extends LinearLayout {

    /**
     * Set by initialize to the layout's first button and labelled with primaryText.
     */
    public RippleButton negativeButton;

    /**
     * Set by initialize to the layout's second button and labelled with secondaryText.
     */
    public RippleButton positiveButton;

    public HorizontalButtons(Context context) {
        super(context);
        initialize(context, null);
    }

    public HorizontalButtons(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public HorizontalButtons(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HorizontalButtons(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    public void initialize(Context context, AttributeSet attrs) {
        // The binding is kept only long enough to copy out its two buttons.
        RippleButtonPairBinding rippleButtonPairBinding = RippleButtonPairBinding.bind(inflate(context, com.sytarix.mbl.android.module.uicomponents.R.layout.horizontal_buttons, this));
        this.positiveButton = rippleButtonPairBinding.secondButton;
        this.negativeButton = rippleButtonPairBinding.firstButton;

        // getDimension gives pixels as a float and the cast truncates, so 12.75 px becomes 12 px
        // on all four sides.
        final int padding = (int) getResources().getDimension(com.sytarix.mbl.android.module.uicomponents.R.dimen.buttons_padding);
        this.setPadding(padding, padding, padding, padding);

        // With null attrs both texts are null, and setText then shows empty labels.
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar);
        final CharSequence primaryText = ta.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar_primaryText);
        final CharSequence secondaryText = ta.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.ButtonBar_secondaryText);
        ta.recycle();

        // secondaryText labels the positive (second) button and primaryText the negative (first)
        // one, matching the getters below.
        this.positiveButton.setText(secondaryText);
        this.negativeButton.setText(primaryText);
    }

    public RippleButton getNegativeBtn() {
        return negativeButton;
    }

    public RippleButton getPositiveBtn() {
        return positiveButton;
    }
}
