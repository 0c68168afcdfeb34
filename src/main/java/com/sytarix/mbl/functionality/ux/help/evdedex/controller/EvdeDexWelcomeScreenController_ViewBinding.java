/*
 * Binds the welcome controller's get-started button and routes its clicks to onGetStarted through
 * a DebouncingOnClickListener, which ignores further clicks until it re-enables itself. The view
 * is kept so unbind can detach the listener before clearing every reference.
 */
package com.sytarix.mbl.functionality.ux.help.evdedex.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class EvdeDexWelcomeScreenController_ViewBinding implements Unbinder {
    private EvdeDexWelcomeScreenController target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View getStartedView;

    public EvdeDexWelcomeScreenController_ViewBinding(final EvdeDexWelcomeScreenController target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView means a missing id, or a view that is not a
        // RippleButton, throws here.
        view = Utils.findRequiredView(source, R.id.lp_get_started_button, "field 'getStartedButton' and method 'onGetStarted'");
        target.getStartedButton = Utils.castView(view, R.id.lp_get_started_button, "field 'getStartedButton'", RippleButton.class);
        getStartedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can call it.
                target.onGetStarted();
            }
        });
    }

    @Override
    public void unbind() {
        EvdeDexWelcomeScreenController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.getStartedButton = null;

        // Clearing the listener stops a later click on the still-shown view from reaching the
        // controller.
        getStartedView.setOnClickListener(null);
        getStartedView = null;
    }
}
