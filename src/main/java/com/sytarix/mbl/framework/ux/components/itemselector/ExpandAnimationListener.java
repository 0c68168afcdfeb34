/*
 * Animator listener that the accordion attaches in onExpandItemClick when an item-selected
 * listener is set. As the animation starts, it passes the stored item to that listener. When the
 * animation ends, it sends a hover-enter accessibility event from the header selector view.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.accessibility.AccessibilityEvent;

public class ExpandAnimationListener extends AnimatorListenerAdapter {

    private final ItemSelectorAccordionView itemSelectorAccordionView;
    private final ItemSelectorAccordionView.AccordionItem selectedItem;

    public ExpandAnimationListener(ItemSelectorAccordionView itemSelectorAccordionView, ItemSelectorAccordionView.AccordionItem selectedItem) {
        this.itemSelectorAccordionView = itemSelectorAccordionView;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This runs only after the animation finishes, so it follows the selection callback made
        // in onAnimationStart.
        itemSelectorAccordionView.getItemSelectorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        itemSelectorAccordionView.itemSelectedListener.onItemSelected(selectedItem);
    }
}
