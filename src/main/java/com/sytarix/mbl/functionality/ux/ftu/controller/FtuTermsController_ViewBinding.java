/*
 * Connects the terms page's views to its controller. The constructor looks up the agree button and
 * the WebView into the controller's fields. It also attaches debounced click listeners to the
 * email link and the cancel button, which call sendByEmail and cancelTerms. unbind may run only
 * once; it clears the controller fields and removes both listeners.
 */
package com.sytarix.mbl.functionality.ux.ftu.controller;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class FtuTermsController_ViewBinding
        implements Unbinder {

    public FtuTermsController target;

    /**
     * Kept so unbind can detach the listeners installed on these views.
     */
    public View subtextView;

    public View cancelView;

    @UiThread
    public FtuTermsController_ViewBinding(
            FtuTermsController target, View source) {
        this.target = target;

        target.agreeButton = Utils.findRequiredViewAsType(source, R.id.i_agree_action, "field 'agreeButton'",
                RippleButton.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);

        subtextView = Utils.findRequiredView(source, R.id.subtext_view, "method 'sendByEmail'");
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself, which guards against double taps.
        subtextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendByEmail();
            }
        });


        cancelView = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelTerms'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelTerms();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FtuTermsController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so a repeated unbind fails at the check above instead of touching cleared
        // views.
        this.target = null;

        target.agreeButton = null;
        target.webView = null;

        subtextView.setOnClickListener(null);
        subtextView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
