/*
 * Adapts any model to the accordion selector by inflating one caller-supplied layout for the list
 * row and another for the picker. Each last-built view is kept for the matching get method. The
 * value is the model itself, and both accessibility texts are the model's toString.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountselector.AccordionStateUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Item whose views are inflated from layout resources
 *
 * @param <T> The type of item
 */
public class LayoutSelectorItem<T> implements ItemSelectorAccordionView.AccordionItem<T> {

    /**
     * Inflated for each list row; secondaryLayoutResId supplies the picker view.
     */
    @LayoutRes
    public int layoutResId;

    @LayoutRes
    public int secondaryLayoutResId;

    public View layoutView;

    public View clickView;

    public T item;

    /**
     * Both ids are stored as given and only inflated later, when the views are first built.
     */
    public LayoutSelectorItem(@NonNull T item,
                              @LayoutRes int layoutResId,
                              @LayoutRes int secondaryLayoutResId) {
        this.item = item;
        this.layoutResId = layoutResId;
        this.secondaryLayoutResId = secondaryLayoutResId;
    }

    @Override
    public int compareTo(@NonNull T o) {
        return -1;
    }

    @NonNull
    @Override
    public View createListItemView(@NonNull ViewGroup parentViewGroup,
                                   @Nullable View.OnClickListener onClickListener) {
        // Each call inflates a new row, not attached to the parent, and replaces clickView, which
        // getListItemView returns.
        clickView =
                LayoutInflater.from(parentViewGroup.getContext()).inflate(layoutResId,
                                                                          parentViewGroup, false);
        clickView.setOnClickListener(onClickListener);
        return clickView;
    }

    @Nullable
    @Override
    public View getPickerView() {
        return layoutView;
    }

    @NonNull
    @Override
    public View createPickerView(@NonNull ViewGroup parentViewGroup) {
        // Inflates from the secondary layout and replaces layoutView, which getPickerView returns.
        layoutView =
                LayoutInflater.from(parentViewGroup.getContext()).inflate(secondaryLayoutResId,
                                                                          parentViewGroup, false);
        return layoutView;
    }

    @Nullable
    @Override
    public View getListItemView() {
        return clickView;
    }

    /**
     * Selection only updates the shared accordion state; the inflated views are not restyled here.
     */
    @Override
    public void setItemSelected(boolean selected) {
        AccordionStateUtil.setAccordionState(this, selected);
    }

    @Override
    @NonNull
    public T getValue() {
        return this.item;
    }

    /**
     * The model's toString serves as both the full and the short description.
     */
    @Override
    public String getAccessibilityText() {
        return item.toString();
    }

    @Override
    public String getShortAccessibilityText() {
        return item.toString();
    }
}
