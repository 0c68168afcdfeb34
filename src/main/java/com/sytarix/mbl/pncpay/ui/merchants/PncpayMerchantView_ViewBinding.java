/*
 * Connects the seven view fields of PncpayMerchantView to views in its inflated layout and
 * releases them on unbind. The one-argument constructor searches inside the merchant view itself,
 * while the two-argument form lets the search root differ from the target. unbind clears the
 * stored target before nulling the fields, so calling it twice throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.merchants;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayMerchantView_ViewBinding implements Unbinder {
    public PncpayMerchantView target;

    @UiThread
    public PncpayMerchantView_ViewBinding(PncpayMerchantView target) {
        this(target, target);
    }

    @UiThread
    public PncpayMerchantView_ViewBinding(PncpayMerchantView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, so a layout
        // lacking any of these ids fails as soon as the view is constructed.
        target.merchantFirstLetterTextView = Utils.findRequiredViewAsType(source, R.id.merchant_first_letter_textView, "field 'merchantFirstLetterTextView'", TextView.class);
        target.merchantNameTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_merchant_name_textView, "field 'merchantNameTextView'", TextView.class);
        target.lastTransactionDateTextView = Utils.findRequiredViewAsType(source, R.id.last_transaction_date, "field 'lastTransactionDateTextView'", TextView.class);
        target.lastTransactionAmountView = Utils.findRequiredViewAsType(source, R.id.last_transaction_amount, "field 'lastTransactionAmountView'", TextView.class);
        // bottomSeparatorView is a plain View, so findRequiredView skips the type check used for
        // the other fields but still throws if the id is missing.
        target.bottomSeparatorView = Utils.findRequiredView(source, R.id.pncpay_merchant_divider, "field 'bottomSeparatorView'");
        target.merchantDetailLayout = Utils.findRequiredViewAsType(source, R.id.details_linearLayout, "field 'merchantDetailLayout'", LinearLayout.class);
        target.merchantLegacyLayout = Utils.findRequiredViewAsType(source, R.id.legacy_linearLayout, "field 'merchantLegacyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayMerchantView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, setMerchant or setSeparatorVisible on the same view would
        // fail.
        target.merchantFirstLetterTextView = null;
        target.merchantNameTextView = null;
        target.lastTransactionDateTextView = null;
        target.lastTransactionAmountView = null;
        target.bottomSeparatorView = null;
        target.merchantDetailLayout = null;
        target.merchantLegacyLayout = null;
    }
}
