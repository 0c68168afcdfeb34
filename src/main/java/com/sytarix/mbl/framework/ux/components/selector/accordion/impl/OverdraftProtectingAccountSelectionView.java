/*
 * Two-line account row for an accordion picker: a title shows a label or the chosen item's primary
 * text, a subtitle shows a hint, and an edit icon sits beside them. initView reads the starting
 * label and hint from XML attributes into initialLabel and initialHint, which clearSelection later
 * restores. setLabelText and setHintText fill these fallbacks only while they are empty, so XML
 * values take priority. No content description is set anywhere in this row.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion.impl;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.TypefaceStyle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accordion.AccordionDualSelectableItem;
import SelvoFen.accordion2.HintableField;
import SelvoFen.accordion2.ItemViewBindings;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.CancelOption;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * Default view used for account selection. Item selected required to extend {@link
 * AccordionDualSelectableItem}
 */
public class OverdraftProtectingAccountSelectionView<T> extends RelativeLayout implements HintableField<AccordionDualSelectableItem<T>> {

    @BindView(R.id.title_textview)
    EllipsizeAccountTextView labelView;

    @BindView(R.id.subtitle_textview)
    TextView hintView;

    @BindView(R.id.edit_icon)
    ImageView editIcon;

    /**
     * Fallback texts that clearSelection restores; each becomes fixed once it is non-empty,
     * because the setters below ignore later calls.
     */
    public String initialLabel;
    public String initialHint;

    public AccordionDualSelectableItem<T> selection = null;


    public OverdraftProtectingAccountSelectionView(Context context) {
        super(context);
        initView(context, null);
    }

    public OverdraftProtectingAccountSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public OverdraftProtectingAccountSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OverdraftProtectingAccountSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Every constructor calls this; with the one-argument constructor attrs is null, so both
     * strings may come back null and both text views start empty.
     */
    public void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.default_odp_account_selection_row_view, this);
        ButterKnife.bind(this);
        TypedArray                typedArray       = context.obtainStyledAttributes(attrs, CancelOption.Styleables.OverdraftProtectingAccountSelectionView);
        // attribute index 1 holds the initial label, index 0 the initial hint
        String                    label            = typedArray.getString(1);
        initialLabel = label;
        String                    hint            = typedArray.getString(0);
        initialHint = hint;
        // Recycled only after both reads; the TypedArray must not be read after this point.
        typedArray.recycle();
        labelView.setText(label);
        hintView.setText(hint);
    }

    @Override
    public void setErrorText(CharSequence errorText) {
        ItemViewBindings.setErrorText(this, errorText);
    }

    @Nullable
    @Override
    public AccordionDualSelectableItem<T> getSelection() {
        return selection;
    }

    /**
     * Resets both lines, so the subtitle goes back to initialHint even after setSelection has
     * replaced it.
     */
    @Override
    public void clearSelection() {
        selection = null;
        hintView.setText(initialHint);
        labelView.setText(initialLabel);
    }

    /**
     * Delegates to the style object, which applies itself to the subtitle view.
     */
    @Override
    public void setHintStyle(@NonNull TypefaceStyle typefaceStyle) {
        typefaceStyle.setFor(hintView);
    }

    @Override
    public void setLabelTextStyle(@NonNull TypefaceStyle typefaceStyle) {
        labelView.setTypeface(labelView.getTypeface(), typefaceStyle.getTypeFaceStyle());
    }

    /**
     * After selection the subtitle shows initialLabel and the title shows the item's primary text.
     * For instance, with initial label "Transfer from" and hint "Choose account", selecting an
     * item whose primary text is "Checking" makes the title "Checking" and the subtitle "Transfer
     * from".
     */
    @Override
    public void setSelection(@NonNull AccordionDualSelectableItem<T> selectableItem) {
        selection = selectableItem;
        hintView.setText(initialLabel);
        labelView.setText(selectableItem.getPrimaryText());
    }

    @Override
    public void setSubTextVisibility(int visibility) {
        ItemViewBindings.setSubTextVisibility(this, visibility);
    }

    public ImageView getEditIcon() {
        return this.editIcon;
    }

    @Nullable
    @Override
    public CharSequence getHintText() {
        return hintView.getText();
    }

    @Override
    public CharSequence getLabelText() {
        return labelView.getText();
    }

    /**
     * Use this to change the edit icon of the dropdown item view
     */
    public void setEditIcon(Drawable icon) {
        editIcon.setImageDrawable(icon);
    }

    /**
     * Focus is always turned off, the background switches to the theme's disabled color when the
     * flag is false, and the base class stores the flag last.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setClickable(enabled);
        setFocusable(false);
        setBackgroundColor(enabled ? Color.TRANSPARENT : ThemeColors.disabledBackgroundColor);
        super.setEnabled(enabled);
    }

    @Override
    public void setHintColor(@NonNull ColorStateList hintColor) {
        hintView.setTextColor(hintColor);
    }

    /**
     * Applies only while initialHint is null or empty; a null argument keeps it null, so a later
     * call still takes effect.
     */
    @Override
    public void setHintText(CharSequence hintText) {
        if (TextUtils.isEmpty(initialHint)) {
            hintView.setText(hintText);
            initialHint = hintText != null ? hintText.toString() : null;
        }
    }

    @Override
    public void setLabelColor(@NonNull ColorStateList color) {
        labelView.setTextColor(color);
    }

    /**
     * Follows the same first-write rule as setHintText, applied to the title view and
     * initialLabel.
     */
    @Override
    public void setLabelText(@Nullable CharSequence labelText) {
        if (TextUtils.isEmpty(initialLabel)) {
            labelView.setText(labelText);
            initialLabel = labelText != null ? labelText.toString() : null;
        }
    }
}
