/*
 * Row view for an accordion account picker. It inflates a layout that holds a label and a chevron
 * icon, reads its starting label from XML attributes, and shows either that label or the label of
 * the chosen AccordionSelectableItem. setSelection and clearSelection swap the text and rebuild
 * the content description, so screen readers hear the current label along with a collapsed state.
 * initialLabel is the fallback that clearSelection restores, and setLabelText may fill it only
 * while it is still empty. The ButterKnife binding in initView must run before any method touches
 * labelView or chevronIcon.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion.impl;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.accordion.AccordionSelectableItem;
import SelvoFen.accordion2.HintableField;
import SelvoFen.accordion2.ItemViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.CancelOption;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * Default view used for account selection. Item selected required to extend {@link
 * AccordionSelectableItem}
 */
public class AccordionDefaultAccountSelectionView<T> extends RelativeLayout implements HintableField<AccordionSelectableItem<T>> {

    /**
     * Filled by ButterKnife.bind in initView through the generated binding class; it is null
     * before binding and after unbind.
     */
    @BindView(R.id.selected_text_view)
    EllipsizeAccountTextView labelView;

    /**
     * Text that clearSelection restores; it comes from the XML attribute or, when that was empty,
     * from the first setLabelText call that supplies text.
     */
    public String initialLabel;

    @BindView(R.id.chevron_image_view)
    ImageView chevronIcon;

    /**
     * Currently chosen item, or null when nothing is selected; getSelection returns this reference
     * directly.
     */
    public AccordionSelectableItem<T> selection = null;

    public AccordionDefaultAccountSelectionView(Context context) {
        super(context);
        initView(context, null);
    }

    public AccordionDefaultAccountSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AccordionDefaultAccountSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AccordionDefaultAccountSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Every constructor calls this; with the one-argument constructor attrs is null, so the styled
     * attributes fall back to theme defaults and the label may come back null.
     */
    public void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.accordion_default_account_selection_row_view, this);
        ButterKnife.bind(this);
        TypedArray                typedArray       = context.obtainStyledAttributes(attrs, CancelOption.Styleables.AccordionDefaultAccountSelectionView);
        // attribute index 0 holds the initial label
        String label = typedArray.getString(0);
        initialLabel = label;
        // Recycled right after the read, so the TypedArray must not be used past this point.
        typedArray.recycle();

        setContentDescription(context.getString(R.string.accessibility_dropdown_state, label, context.getString(R.string.collapsed)));
        labelView.setText(label);
    }

    @Override
    public void setErrorText(final CharSequence errorText) {
        ItemViewBindings.setErrorText(this, errorText);
    }

    @Nullable
    @Override
    public AccordionSelectableItem<T> getSelection() {
        return selection;
    }

    @Override
    public void clearSelection() {
        selection = null;
        labelView.setText(initialLabel);
        setContentDescription(
                getContext().getString(R.string.accessibility_dropdown_state, initialLabel, getContext().getString(R.string.collapsed)));
    }

    @Override
    public void setHintStyle(@NonNull final TypefaceStyle typefaceStyle) {

    }

    @Override
    public void setLabelTextStyle(@NonNull final TypefaceStyle typefaceStyle) {
        labelView.setTypeface(labelView.getTypeface(), typefaceStyle.getTypeFaceStyle());
    }

    /**
     * Stores the item and shows its label; the content description is rebuilt with the same
     * collapsed-state string so the accessibility text matches the visible label.
     */
    @Override
    public void setSelection(@NonNull final AccordionSelectableItem<T> selectableItem) {
        selection = selectableItem;
        labelView.setText(selectableItem.getLabel());
        setContentDescription(
                getContext().getString(R.string.accessibility_dropdown_state, selectableItem.getLabel(), getContext().getString(R.string.collapsed)));
    }

    @Override
    public void setSubTextVisibility(final int visibility) {
        ItemViewBindings.setSubTextVisibility(this, visibility);
    }

    @Nullable
    @Override
    public CharSequence getHintText() {
        return null;
    }

    @Override
    public CharSequence getLabelText() {
        return labelView.getText();
    }

    /**
     * Use this to change the chevron icon of the dropdown item view
     */
    public void setChevronIcon(Drawable icon) {
        chevronIcon.setImageDrawable(icon);
    }

    /**
     * Use this to change the visibility of the chevron icon of the dropdown item view
     */
    public void setChevronIconVisibility(int visibility) {
        chevronIcon.setVisibility(visibility);
    }

    /**
     * Focusability is forced off whatever the flag, and the background switches between
     * transparent and the theme's disabled color before the base class records the state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setClickable(enabled);
        setFocusable(false);
        setBackgroundColor(enabled ? Color.TRANSPARENT : ThemeColors.disabledBackgroundColor);
        super.setEnabled(enabled);
    }

    @Override
    public void setHintColor(@NonNull final ColorStateList hintColor) {

    }

    @Override
    public void setHintText(final CharSequence hintText) {
    }

    @Override
    public void setLabelColor(@NonNull final ColorStateList color) {
        labelView.setTextColor(color);
    }

    /**
     * Acts only while initialLabel is null or empty, so an XML-supplied label is never
     * overwritten. For example, with no XML label, a call with "Checking" sets both the view and
     * initialLabel, and a later call with "Savings" is ignored. A null argument leaves
     * initialLabel null, so the next call still applies.
     */
    @Override
    public void setLabelText(@Nullable final CharSequence labelText) {
        if (TextUtils.isEmpty(initialLabel)) {
            labelView.setText(labelText);
            initialLabel = labelText != null ? labelText.toString() : null;
        }
    }
}
