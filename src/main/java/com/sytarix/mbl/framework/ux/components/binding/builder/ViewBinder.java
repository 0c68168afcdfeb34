package com.sytarix.mbl.framework.ux.components.binding.builder;

import android.content.Context;
import android.view.View;

/**
 * Sets properties of one view of an owner (a component such as TitledCardWithMenuAndAction) in a
 * chain. Each setter applies at once; commit ends the chain and gives back the owner.
 */
public class ViewBinder<P, V extends View> {

    private final P owner;
    private final V view;
    private final Context context;

    public ViewBinder(P owner, V view, Context context) {
        this.owner = owner;
        this.view = view;
        this.context = context;
    }

    public V getView() {
        return view;
    }

    protected Context getContext() {
        return context;
    }

    public ViewBinder<P, V> setVisibility(int visibility) {
        view.setVisibility(visibility);
        return this;
    }

    public ViewBinder<P, V> setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public ViewBinder<P, V> setBackgroundResource(int resId) {
        view.setBackgroundResource(resId);
        return this;
    }

    public P commit() {
        return owner;
    }
}
