package com.sytarix.mbl.framework.ux.components.itemselector;

import SelvoFen.W.J;
import SelvoFen.W.O;
import SelvoFen.W.Q;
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

    @J
    public int layoutResId;

    @J
    public int secondaryLayoutResId;

    public View layoutView;

    public View clickView;

    public T item;

    public LayoutSelectorItem(@O T item,
                              @J int layoutResId,
                              @J int secondaryLayoutResId) {
        this.item = item;
        this.layoutResId = layoutResId;
        this.secondaryLayoutResId = secondaryLayoutResId;
    }

    @Override
    public int compareTo(@O T o) {
        return -1;
    }

    @O
    @Override
    public View createListItemView(@O ViewGroup parentViewGroup,
                                   @Q View.OnClickListener onClickListener) {
        clickView =
                LayoutInflater.from(parentViewGroup.getContext()).inflate(layoutResId,
                                                                          parentViewGroup, false);
        clickView.setOnClickListener(onClickListener);
        return clickView;
    }

    @Q
    @Override
    public View getPickerView() {
        return layoutView;
    }

    @O
    @Override
    public View createPickerView(@O ViewGroup parentViewGroup) {
        layoutView =
                LayoutInflater.from(parentViewGroup.getContext()).inflate(secondaryLayoutResId,
                                                                          parentViewGroup, false);
        return layoutView;
    }

    @Q
    @Override
    public View getListItemView() {
        return clickView;
    }

    @Override
    public void setItemSelected(boolean selected) {
        AccordionStateUtil.setAccordionState(this, selected);
    }

    @Override
    @O
    public T getValue() {
        return this.item;
    }

    @Override
    public String getAccessibilityText() {
        return item.toString();
    }

    @Override
    public String getShortAccessibilityText() {
        return item.toString();
    }
}
