/*
 * Binding for XTViewHolder. The constructor finds the two account views and the amount, date and
 * edit-icon views under the row, and each must exist with the stated type. unbind clears all five
 * once and throws IllegalStateException on a second call.
 */
package com.sytarix.mbl.framework.ux.recyclerview.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;

public class XTViewHolder_ViewBinding implements Unbinder {
    private XTViewHolder target;

    public XTViewHolder_ViewBinding(XTViewHolder target, View view) {
        this.target = target;

        // As in the transfer binding, the to-account id fills descriptionView and the from-account
        // id fills statusView.
        target.descriptionView = Utils.findRequiredViewAsType(view, R.id.transaction_to_account, "field 'descriptionView'", EllipsizeAccountTextView.class);
        target.statusView = Utils.findRequiredViewAsType(view, R.id.transaction_from_account, "field 'statusView'", EllipsizeAccountTextView.class);
        target.amountView = Utils.findRequiredViewAsType(view, R.id.transaction_amount, "field 'amountView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(view, R.id.transaction_date, "field 'dateView'", TextView.class);
        target.editIcon = Utils.findRequiredViewAsType(view, R.id.transaction_edit_icon, "field 'editIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        XTViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields so that a second unbind fails the check above.
        this.target = null;

        target.descriptionView = null;
        target.statusView = null;
        target.amountView = null;
        target.dateView = null;
        target.editIcon = null;
    }
}
