/*
 * Fills TransactionView's annotated child fields by finding each view by id under a source view,
 * and clears them again in unbind. ButterKnife.bind(this) in TransactionView finds this class by
 * its name. The class name and the fields set here must therefore match the annotated fields.
 */
package com.sytarix.mbl.framework.ux.components;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class TransactionView_ViewBinding implements Unbinder {
    public TransactionView target;

    @UiThread
    public TransactionView_ViewBinding(TransactionView target) {
        // Uses the view itself as the root under which its children are searched.
        this(target, target);
    }

    @UiThread
    public TransactionView_ViewBinding(TransactionView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and names the
        // quoted field in the message.
        target.transactionAmountNegativeSymbol = Utils.findRequiredViewAsType(source, R.id.transaction_amount_negative_symbol, "field 'transactionAmountNegativeSymbol'", TextView.class);
        target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'transactionAmount'", TextView.class);
        target.transactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'transactionDate'", TextView.class);
        target.transactionFrom = Utils.findRequiredViewAsType(source, R.id.transaction_from_account, "field 'transactionFrom'", TextView.class);
        target.transactionTo = Utils.findRequiredViewAsType(source, R.id.transaction_to_account, "field 'transactionTo'", TextView.class);
        target.editIcon = Utils.findRequiredViewAsType(source, R.id.edit_icon, "field 'editIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionView target = this.target;
        // A second unbind fails here, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.transactionAmountNegativeSymbol = null;
        target.transactionAmount = null;
        target.transactionDate = null;
        target.transactionFrom = null;
        target.transactionTo = null;
        target.editIcon = null;
    }
}
