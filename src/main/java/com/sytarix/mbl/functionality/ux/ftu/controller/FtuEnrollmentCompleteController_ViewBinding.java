/*
 * Binds FtuEnrollmentCompleteController's button, success image and success text from a
 * caller-supplied view hierarchy, and wires the button's clicks to onClicked through a debouncing
 * listener. The only constructor takes the source view explicitly. unbind nulls the fields,
 * detaches the listener and refuses to run twice.
 */
package com.sytarix.mbl.functionality.ux.ftu.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class FtuEnrollmentCompleteController_ViewBinding implements Unbinder {
    private FtuEnrollmentCompleteController target;

    private View viewGetStarted;

    public FtuEnrollmentCompleteController_ViewBinding(final FtuEnrollmentCompleteController target, View source) {
        this.target = target;

        View view;
        // A single required lookup serves both the field and the click handler. castView then
        // checks that the view really is a RippleButton.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.get_started, "field 'getStarted' and method 'onClicked'");
        target.getStarted = butterknife.internal.Utils.castView(view, R.id.get_started, "field 'getStarted'", RippleButton.class);
        viewGetStarted = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked();
            }
        });
        target.successView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.successView, "field 'successView'", ImageView.class);
        target.successTxtView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.successText, "field 'successTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
        FtuEnrollmentCompleteController target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.getStarted = null;
        target.successView = null;
        target.successTxtView = null;

        // Detaching the listener drops its reference to the controller.
        viewGetStarted.setOnClickListener(null);
        viewGetStarted = null;
    }
}
