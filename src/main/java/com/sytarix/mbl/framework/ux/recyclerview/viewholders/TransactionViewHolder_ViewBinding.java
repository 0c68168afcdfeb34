/*
 * Binding for TransactionViewHolder. The constructor finds the description, status, amount and
 * date views under the row and fails if any is missing or is not a TextView. unbind clears all
 * four once and throws IllegalStateException on a second call.
 */
package com.sytarix.mbl.framework.ux.recyclerview.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class TransactionViewHolder_ViewBinding implements Unbinder {
    private TransactionViewHolder target;

    public TransactionViewHolder_ViewBinding(TransactionViewHolder target, View source) {
        this.target = target;

        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.account_detail_transaction_description, "field 'descriptionView'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.account_detail_transaction_status, "field 'statusView'", TextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.account_detail_transaction_amount, "field 'amountView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.account_detail_transaction_date, "field 'dateView'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind fails the null
        // check instead of running again.
        this.target = null;

        target.descriptionView = null;
        target.statusView = null;
        target.amountView = null;
        target.dateView = null;
    }
}
