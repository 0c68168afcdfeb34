/*
 * Binding for TransferViewHolder. The constructor finds the two account views, the amount, date,
 * edit icon and payment-type views under the row, and each must exist with the stated type. unbind
 * clears all six once and throws IllegalStateException on a second call.
 */
package com.sytarix.mbl.framework.ux.recyclerview.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;

public class TransferViewHolder_ViewBinding implements Unbinder {
    private TransferViewHolder target;

    public TransferViewHolder_ViewBinding(TransferViewHolder target, View view) {
        this.target = target;

        // transaction_to_account goes into descriptionView and transaction_from_account into
        // statusView. This is why bindTransfer treats statusView as the source.
        target.descriptionView = Utils.findRequiredViewAsType(view, R.id.transaction_to_account, "field 'descriptionView'", EllipsizeAccountTextView.class);
        target.statusView = Utils.findRequiredViewAsType(view, R.id.transaction_from_account, "field 'statusView'", EllipsizeAccountTextView.class);
        target.amountView = Utils.findRequiredViewAsType(view, R.id.transaction_amount, "field 'amountView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(view, R.id.transaction_date, "field 'dateView'", TextView.class);
        target.editIcon = Utils.findRequiredViewAsType(view, R.id.transaction_edit_icon, "field 'editIcon'", ImageView.class);
        target.paymentType = Utils.findRequiredViewAsType(view, R.id.transaction_payment_type, "field 'paymentType'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated unbind fails the null check.
        this.target = null;

        target.descriptionView = null;
        target.statusView = null;
        target.amountView = null;
        target.dateView = null;
        target.editIcon = null;
        target.paymentType = null;
    }
}
