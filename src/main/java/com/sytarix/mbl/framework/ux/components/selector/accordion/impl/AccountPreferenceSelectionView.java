/*
 * Row view that shows a chosen AccordionItem by letting the item build its own view inside a
 * frame, next to a name text, a description text and an edit icon. It keeps no text fallback: the
 * hint and label calls from HintableField do nothing and their getters return null, and the name
 * is set only through setProductDescription. setSelection is the sole writer of both selection and
 * the frame's contents. Callers reach the description and icon views through getters to change
 * them directly.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion.impl;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.TypefaceStyle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.ItemViewBindings;
import SelvoFen.accordion2.HintableField;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * T must be an AccordionItem because setSelection asks the item to create its own view.
 */
public class AccountPreferenceSelectionView<T extends AccordionItem> extends ConstraintLayout implements HintableField<T> {
    @BindView(R.id.item_name)
    EllipsizeAccountTextView itemName;

    @BindView(R.id.item_description)
    TextView itemDescription;

    @BindView(R.id.item_edit_icon)
    ImageView itemEditIcon;

    @BindView(R.id.item_selector_view_frame)
    ViewGroup selectedItemFrame;

    /**
     * Assigned only by setSelection and returned unchanged by getSelection.
     */
    public T selection = null;

    public AccountPreferenceSelectionView(Context context) {
        super(context);
        initView(context);
    }

    public AccountPreferenceSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AccountPreferenceSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageView getIconImageView() {
        return itemEditIcon;
    }

    public CharSequence getItemDescription() {
        return itemDescription.getText();
    }

    public TextView getItemDescriptionTextView() {
        return itemDescription;
    }

    public CharSequence getItemName() {
        return itemName.getText();
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden description frees its space in the layout.
     */
    public void setItemDescriptionVisible(final boolean visible) {
        itemDescription.setVisibility(visible
                ? View.VISIBLE
                : View.GONE);
    }

    public void setItemEditIconVisible(final boolean visible) {
        itemEditIcon.setVisibility(visible
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void setErrorText(final CharSequence errorText) {
        ItemViewBindings.setErrorText(this, errorText);
    }

    @Nullable
    @Override
    public T getSelection() {
        return selection;
    }

    /**
     * Reads no custom styled attributes, so every constructor ends in the same inflate and bind
     * steps.
     */
    public void initView(Context context) {
        inflate(context, R.layout.selected_preference_row, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setHintColor(@NonNull final ColorStateList hintColor) {

    }

    @Override
    public void setHintStyle(@NonNull final TypefaceStyle typefaceStyle) {

    }

    @Override
    public void setLabelColor(@NonNull final ColorStateList color) {

    }

    @Override
    public void setLabelTextStyle(@NonNull final TypefaceStyle typefaceStyle) {

    }

    @Override
    public void setSelection(@NonNull final T selectableItem) {
        selection = selectableItem;

        // Old children are removed first so the frame holds only the newest item's view;
        // createView receives the frame as parent, and the view it returns is added here.
        selectedItemFrame.removeAllViews();
        View v = selectableItem.createView(selectedItemFrame);
        selectedItemFrame.addView(v);
        // The frame is made visible on every selection, and invalidate plus requestLayout make it
        // redraw and re-measure for the new child.
        selectedItemFrame.setVisibility(VISIBLE);
        selectedItemFrame.invalidate();
        selectedItemFrame.requestLayout();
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

    @Nullable
    @Override
    public CharSequence getLabelText() {
        return null;
    }

    @Override
    public void setHintText(@Nullable final CharSequence hintText) {

    }

    @Override
    public void setLabelText(@Nullable final CharSequence labelText) {

    }

    /**
     * Takes a drawable resource id, tints it with the theme's indicatorIconColor attribute
     * (passing ThemeColors.defaultIndicatorIconColor as the fallback), and labels it with the
     * attention string marked important for accessibility so screen readers announce it.
     */
    public void setEditIconDrawable(int drawableResId) {
        itemEditIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableResId));
        itemEditIcon.setColorFilter(ThemeUtilsKt.getColorAttr(getContext(), R.attr.indicatorIconColor, ThemeColors.defaultIndicatorIconColor));
        itemEditIcon.setContentDescription(getContext().getString(R.string.attention));
        itemEditIcon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    public void clearSelection() {

    }

    /**
     * Writes the name text view, which getItemName reads back.
     */
    public void setProductDescription(String prodDesc) {
        itemName.setText(prodDesc);
    }
}
