package com.sytarix.mbl.framework.ux.components.binding.builder;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

/** Binder of a CardView: its elevation, corner radius and background colour. */
public class CardBinder<P> extends ViewBinder<P, CardView> {

    public CardBinder(P owner, CardView view, Context context) {
        super(owner, view, context);
    }

    public CardBinder<P> setCardElevation(float elevation) {
        getView().setCardElevation(elevation);
        return this;
    }

    public CardBinder<P> setCornerRadius(float radius) {
        getView().setRadius(radius);
        return this;
    }

    public CardBinder<P> setCardBackgroundColorResource(int colorRes) {
        getView().setCardBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }
}
