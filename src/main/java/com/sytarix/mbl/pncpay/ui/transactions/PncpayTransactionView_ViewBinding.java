/*
 * Binds the three text fields of a transaction row to views under a source view and clears them on
 * unbind.
 */
package com.sytarix.mbl.pncpay.ui.transactions;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTransactionView_ViewBinding implements Unbinder {
    public PncpayTransactionView target;

    @UiThread
    public PncpayTransactionView_ViewBinding(PncpayTransactionView target) {
        // The row binds itself with ButterKnife.bind(this), so the row is its own source view.
        this(target, target);
    }

    @UiThread
    public PncpayTransactionView_ViewBinding(PncpayTransactionView target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing or the view is not a
        // TextView.
        target.merchant = Utils.findRequiredViewAsType(source, R.id.pncpay_transaction_merchant, "field 'merchant'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.pncpay_transaction_amount, "field 'amount'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.pncpay_transaction_date, "field 'date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayTransactionView target = this.target;
        // Throws on a second unbind, since target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.merchant = null;
        target.amount = null;
        target.date = null;
    }
}
