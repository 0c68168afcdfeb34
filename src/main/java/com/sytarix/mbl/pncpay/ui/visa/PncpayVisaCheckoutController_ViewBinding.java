/*
 * Binds the controller's two view fields by id from the inflated source view, and fails if either
 * view is missing or has the wrong type. unbind nulls both fields and the target reference, so a
 * second unbind throws.
 */
package com.sytarix.mbl.pncpay.ui.visa;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayVisaCheckoutController_ViewBinding implements Unbinder {
    /**
     * Set to null on the first unbind; the null check then detects a repeated call.
     */
    public PncpayVisaCheckoutController target;

    @Keep
    public PncpayVisaCheckoutController_ViewBinding(PncpayVisaCheckoutController target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not a WebView, so a
        // layout mismatch fails at bind time rather than later.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.visa_checkout_web_view, "field 'mWebView'", WebView.class);
        target.visaCheckoutErrorLayout = Utils.findRequiredViewAsType(source, R.id.visa_checkout_service_error_layout, "field 'visaCheckoutErrorLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayVisaCheckoutController target = this.target;
        if (target != null) {
            this.target = null;
            target.mWebView = null;
            target.visaCheckoutErrorLayout = null;
            return;
        }
        // Reached only when target is already null, meaning unbind ran before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
