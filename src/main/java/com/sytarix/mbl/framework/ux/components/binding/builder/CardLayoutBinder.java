package com.sytarix.mbl.framework.ux.components.binding.builder;

import android.content.Context;
import android.view.ViewGroup;

/** Binder of the layout inside a card. */
public class CardLayoutBinder<P, V extends ViewGroup> extends ViewBinder<P, V> {

    public CardLayoutBinder(P owner, V view, Context context) {
        super(owner, view, context);
    }
}
