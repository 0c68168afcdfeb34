/*
 * Wires the terms-and-conditions page controller to its layout. The constructor looks up each
 * required view under source and stores it in the controller's fields. It also attaches a click
 * listener to the retry view that calls the controller's onClickTryAgain. unbind undoes both,
 * nulling the fields and detaching the listener, and may run only once per binding.
 */
package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;
import com.sytarix.mbl.pncpay.ui.view.TermsWebViewContainer;

public class MlcTermsAndConditionsPageController_ViewBinding implements Unbinder {
    private MlcTermsAndConditionsPageController target;

    /**
     * Holds the same view as target.retryView, kept here so unbind can still remove its listener
     * after the target's fields are cleared.
     */
    private View retryClickView;

    public MlcTermsAndConditionsPageController_ViewBinding(final MlcTermsAndConditionsPageController target, View source) {
        this.target = target;

        View view;
        target.terms_conditionView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_web_view, "field 'terms_conditionView'", WebView.class);
        target.webContainer = Utils.findRequiredViewAsType(source, R.id.terms_webview_container_layout, "field 'webContainer'", TermsWebViewContainer.class);
        target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", PncpayHorizontalButtonBar.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.mlc_terms_progress, "field 'progressView'", ProgressBar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.mlc_terms_empty_textview, "field 'emptyView'", TextView.class);
        // The retry view is fetched once as a plain View so the same instance can be cast into the
        // field and also receive the listener; a missing id fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.mlc_retry_view, "field 'retryView' and method 'onClickTryAgain'");
        target.retryView = Utils.castView(view, R.id.mlc_retry_view, "field 'retryView'", TextView.class);
        retryClickView = view;
        // Debounced listener, so a rapid second tap does not start a second retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTryAgain();
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_scroll_view, "field 'scrollView'", ScrollView.class);
        target.termsHeaderTextView = Utils.findRequiredViewAsType(source, R.id.mlc_terms_and_condition_title, "field 'termsHeaderTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MlcTermsAndConditionsPageController target = this.target;
        // A second unbind finds target null and throws, so each binding is released at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.terms_conditionView = null;
        target.webContainer = null;
        target.buttonContainer = null;
        target.progressView = null;
        target.emptyView = null;
        target.retryView = null;
        target.scrollView = null;
        target.termsHeaderTextView = null;

        retryClickView.setOnClickListener(null);
        retryClickView = null;
    }
}
