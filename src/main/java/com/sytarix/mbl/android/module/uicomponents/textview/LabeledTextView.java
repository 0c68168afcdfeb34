/*
 * Shows a label with a value text that can ellipsize, and colors the surrounding background by
 * whether ellipsizing is on. initView inflates the layout into this view and keeps its root. It
 * copies the label, value, hint, hint color and ellipsize flag from the attributes, then calls the
 * setEnabled override with that flag, so the enabled state and the background color are one
 * setting. setLabelAndValue and setValue keep the root's content description as the label and
 * value joined by a space.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding2.EllipsizeTextBaseBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * TextView specific to Showing a Label with an EllipsizeText
 */

public class LabeledTextView extends LinearLayout {

    public EllipsizeTextBaseBinding binding;

    /**
     * Root of the inflated layout. setEnabled colors its parent, so root must be assigned before
     * setEnabled runs.
     */
    public View root;

    public LabeledTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public LabeledTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LabeledTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public LabeledTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ellipsize_text_base, this, true);
        root = binding.getRoot();

        TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.LabeledTextView);
        String text =
                customAttrs.getString(R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabeledTextView_evalueText);
        String label =
                customAttrs.getString(R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabeledTextView_elabelText);
        String hint =
                customAttrs.getString(R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabeledTextView_ehint);
        @ColorInt int hintTextColor =
                customAttrs.getColor(R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabeledTextView_ehintTextColor,
                        ThemeColors.colorResourceG);
        boolean canEllipsize =
                customAttrs.getBoolean(R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabeledTextView_canEllipsize,
                        false);
        customAttrs.recycle();

        binding.primaryText.setText(label);
        binding.ellipsizeText.setHint(hint);
        binding.ellipsizeText.setHintTextColor(hintTextColor);
        binding.ellipsizeText.setText(text);
        // Marking the root as important lets accessibility services read the combined description
        // that setLabelAndValue and setValue set; initView itself sets none.
        root.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The ellipsize flag, false by default, becomes the enabled state and picks the background
        // color.
        setEnabled(canEllipsize);
    }

    public void setLabelAndValue(String lblText, String valueText) {
        binding.primaryText.setText(lblText);
        binding.ellipsizeText.setText(valueText);

        // For label "Amount" and value "12.00" the description is "Amount 12.00"; a null value is
        // joined in as the word "null".
        root.setContentDescription(lblText + " " + valueText);
    }

    public TextView getLblView() {
        return binding.primaryText;
    }

    public EllipsizeTextView getValueView() {
        return binding.ellipsizeText;
    }

    @Override
    public void setEnabled(boolean canEllipsize) {
        super.setEnabled(canEllipsize);
        // Set the color based on if the text box should ellipsize.
        int bgColorRes = canEllipsize ? R.color.Pebble_S10 : R.color.Pebble_S0;
        @ColorInt
        int bgColor = ContextCompat.getColor(getContext(), bgColorRes);

        // The layout was inflated with this view as parent and attached, so the root's parent is
        // this view and the background is set here.
        ViewGroup bgContainer = (ViewGroup) root.getParent();
        bgContainer.setBackgroundColor(bgColor);
    }

    /** The value row's text (with setValue, Kotlin callers write it as the property value). */
    public String getValue() {
        return binding.ellipsizeText.getText().toString();
    }

    public void setValue(String valueText) {
        binding.ellipsizeText.setText(valueText);
        // The label is read back from the label view, so a label set through getLblView is also
        // used in the description.
        root.setContentDescription(binding.primaryText.getText() + " " + valueText);
    }
}
