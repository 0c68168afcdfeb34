package com.sytarix.mbl.framework.ux.components.itemselector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SelectionAnimationListener extends AnimatorListenerAdapter {
    public final AccountSelectorWithLoaderAccordionView owner;
    public final BaseSelectorItem item;

    public SelectionAnimationListener(AccountSelectorWithLoaderAccordionView owner,
                                      BaseSelectorItem baseSelectorItem) {
        this.owner = owner;
        this.item = baseSelectorItem;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Fires at animation start, not at the end. itemSelectedListener must be non-null;
        // onItemSelected checks it before creating this listener.
        owner.itemSelectedListener.onItemSelected(item);
    }
}
