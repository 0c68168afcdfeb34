/*
 * Binds the terms controller's web view, scroll view, title, close button and spacer to the
 * layout, plus its agree and cancel buttons. The agree button is wired to onAgree and the cancel
 * button to onCancel, each through a debouncing click listener. Both clickable views are kept in
 * fields, so unbind can remove their listeners after it nulls the controller's seven bound fields.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayFicoTermsAndConditionController_ViewBinding implements Unbinder {
    private PncpayFicoTermsAndConditionController target;

    private View cancelView;
    private View agreeView;

    public PncpayFicoTermsAndConditionController_ViewBinding(final PncpayFicoTermsAndConditionController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the web view id is missing
        // or the view is not a WebView.
        target.terms_conditionView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_web_view, "field 'terms_conditionView'", WebView.class);
        // The view is looked up once and then cast. The same object is the bound Button and the
        // view that holds the listener.
        View cancel = Utils.findRequiredView(source, R.id.pncpay_terms_cancel_button, "field 'mCancel' and method 'onCancel'");
        target.mCancel = Utils.castView(cancel, R.id.pncpay_terms_cancel_button, "field 'mCancel'", Button.class);
        cancelView = cancel;
        // The debouncing listener drops taps that arrive before the previous click has been
        // handled, so a quick double tap runs onCancel once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
        // This follows the same steps as cancel: one lookup, a cast for mAgree, and the view kept
        // so its listener can be removed later.
        View agree = Utils.findRequiredView(source, R.id.pncpay_terms_continue_button, "field 'mAgree' and method 'onAgree'");
        target.mAgree = Utils.castView(agree, R.id.pncpay_terms_continue_button, "field 'mAgree'", Button.class);
        agreeView = agree;
        // A double tap on agree runs onAgree once, so the forward navigation is not started twice.
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgree();
            }
        });
        // No cast is needed here, because buttonSpace is declared as a plain View.
        target.buttonSpace = Utils.findRequiredView(source, R.id.pncpay_terms_button_space, "field 'buttonSpace'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_scroll_view, "field 'scrollView'", ScrollView.class);
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_close_button, "field 'closeBtn'", Button.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PncpayFicoTermsAndConditionController target = this.target;
        // Only the first unbind succeeds. target is null afterwards, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.terms_conditionView = null;
        target.mCancel = null;
        target.mAgree = null;
        target.buttonSpace = null;
        target.scrollView = null;
        target.closeBtn = null;
        target.mTitle = null;

        // The listeners come off after the fields are nulled. Each listener holds the final target
        // captured in the constructor, so removing them releases that reference.
        cancelView.setOnClickListener(null);
        cancelView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;

    }
}
