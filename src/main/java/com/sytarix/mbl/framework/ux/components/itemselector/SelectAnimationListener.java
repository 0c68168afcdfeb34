/*
 * Animator listener that the accordion attaches in onSelectItemClick when an item-selected
 * listener is set. As the animation starts, it reports the stored item to that listener, and
 * unlike ExpandAnimationListener it sends no accessibility event at the end.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SelectAnimationListener extends AnimatorListenerAdapter {

    private final ItemSelectorAccordionView itemSelectorAccordionView;
    private final ItemSelectorAccordionView.AccordionItem selectedItem;

    public SelectAnimationListener(ItemSelectorAccordionView itemSelectorAccordionView, ItemSelectorAccordionView.AccordionItem selectedItem) {
        this.itemSelectorAccordionView = itemSelectorAccordionView;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        itemSelectorAccordionView.itemSelectedListener.onItemSelected(selectedItem);
    }
}
