/*
 * Wires the welcome page's start button. The constructor finds the required view, stores it on the
 * page and in buttonView, and attaches a click listener that calls onGetStarted; unbind undoes all
 * of this once.
 */
package com.sytarix.mbl.evdedex.ux.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class EvdeDexWelcomeScreenController_ViewBinding implements Unbinder {

    public EvdeDexWelcomeScreenController target;
    public View buttonView;

    @UiThread
    public EvdeDexWelcomeScreenController_ViewBinding(EvdeDexWelcomeScreenController target, View source) {
        this.target = target;

        // One lookup serves both the field and the click method, so the error text names both if
        // the id is missing.
        View view = Utils.findRequiredView(source, R.id.lp_get_started_button, "field 'getStartedButton' and method 'onGetStarted'");
        // castView throws if the found view is not a RippleButton.
        target.getStartedButton = Utils.castView(view, R.id.lp_get_started_button, "field 'getStartedButton'", RippleButton.class);
        buttonView = view;
        // The debouncing listener ignores a repeat tap until it re-enables itself, so a double tap
        // runs onGetStarted once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onGetStarted();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvdeDexWelcomeScreenController target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.getStartedButton = null;

        // buttonView is kept apart because the page's field was nulled above. Detaching through it
        // stops the view from holding the listener, and with it the page.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
