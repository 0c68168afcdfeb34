/*
 * Finds the four row views of a DepositTransactionViewHolder in the item view, assigns them to its
 * fields, and nulls them again on unbind.
 */
package com.sytarix.mbl.framework.ux.recyclerview.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class DepositTransactionViewHolder_ViewBinding implements Unbinder {
    public DepositTransactionViewHolder target;

    @Override
    @CallSuper
    public void unbind() {
        final DepositTransactionViewHolder target = this.target;
        // A second unbind throws, since the first call has already cleared target.
        if( target == null ) { throw new IllegalStateException( "Bindings already cleared." ); }
        this.target = null;

        target.descriptionView = null;
        target.statusView = null;
        target.amountView = null;
        target.dateView = null;
    }

    @UiThread
    public DepositTransactionViewHolder_ViewBinding( final DepositTransactionViewHolder target, View source ) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field given here, when
        // the id is absent or the view has another type; the nickname view must be an
        // EllipsizeTextView.
        target.descriptionView =
                Utils.findRequiredViewAsType( source, R.id.deposits_transaction_row_nickname, "field 'descriptionView'", EllipsizeTextView.class );
        target.statusView =
                Utils.findRequiredViewAsType( source, R.id.deposits_transaction_row_status, "field 'statusView'", TextView.class );
        target.amountView =
                Utils.findRequiredViewAsType( source, R.id.deposits_transaction_row_amount, "field 'amountView'", TextView.class );
        target.dateView = Utils.findRequiredViewAsType( source, R.id.deposits_transaction_row_date, "field 'dateView'", TextView.class );
    }
}
