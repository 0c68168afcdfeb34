/*
 * Fills the select-account view's account list and hidden-accounts disclaimer fields from a view.
 * The one-argument constructor searches the target view itself, since the target is also the
 * layout root.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class ZelleSelectAccountView_ViewBinding implements Unbinder {
    private ZelleSelectAccountView target;

    public ZelleSelectAccountView_ViewBinding(ZelleSelectAccountView target) {
        this(target, target);
    }

    public ZelleSelectAccountView_ViewBinding(ZelleSelectAccountView target, View view) {
        this.target = target;

        // Throws if either view is missing from the layout or has the wrong type.
        target.eligibleAccountsView = Utils.findRequiredViewAsType(view, R.id.eligible_accounts, "field 'eligibleAccountsView'", RecyclerView.class);
        target.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(view, R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);
    }

    @Override
    public void unbind() {
        ZelleSelectAccountView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw.
        this.target = null;

        target.eligibleAccountsView = null;
        target.accountsHiddenDisclaimerView = null;
    }
}
