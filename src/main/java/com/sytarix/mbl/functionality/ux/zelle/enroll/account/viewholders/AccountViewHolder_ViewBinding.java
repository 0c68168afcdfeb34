/*
 * Finds the row holder's header text view in the row view and stores it on the holder. unbind
 * clears that field and throws if the binding was already cleared.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.account.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class AccountViewHolder_ViewBinding implements Unbinder {

    private AccountViewHolder target;

    public AccountViewHolder_ViewBinding(AccountViewHolder target, View view) {
        this.target = target;

        // Throws if the row has no header_text view or that view is not a TextView.
        target.textView = Utils.findRequiredViewAsType(view, R.id.header_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
    }
}
