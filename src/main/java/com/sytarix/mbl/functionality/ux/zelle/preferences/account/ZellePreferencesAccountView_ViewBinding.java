/*
 * Assigns the three view fields of ZellePreferencesAccountView by id from a source view, and nulls
 * them on unbind. The one-argument constructor uses the view as its own lookup root, matching
 * ButterKnife.bind(this) after the layout is inflated into it.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.account;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class ZellePreferencesAccountView_ViewBinding implements Unbinder {
    private ZellePreferencesAccountView target;

    public ZellePreferencesAccountView_ViewBinding(ZellePreferencesAccountView target) {
        this(target, target);
    }

    public ZellePreferencesAccountView_ViewBinding(ZellePreferencesAccountView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws here instead of
        // leaving the field null.
        target.bankAccountsView = Utils.findRequiredViewAsType(source, R.id.bank_accounts, "field 'bankAccountsView'", RecyclerView.class);
        target.saveNewAccount = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_save_new_account_button, "field 'saveNewAccount'", Button.class);
        target.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(source, R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);
    }

    @Override
    public void unbind() {
        ZellePreferencesAccountView target = this.target;
        // unbind works once only; a second call sees the cleared target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bankAccountsView = null;
        target.saveNewAccount = null;
        target.accountsHiddenDisclaimerView = null;
    }
}
