/*
 * Binds the container and the disclaimer view of AccountSelectorView along with its
 * unavailable-message format string, and clears the view bindings on unbind.
 */
package com.sytarix.mbl.functionality.ux.settings.accountselection;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class AccountSelectorView_ViewBinding implements Unbinder {
	public AccountSelectorView target;

	@UiThread
	public AccountSelectorView_ViewBinding(AccountSelectorView target) {
		// The one-argument form looks up views inside the target itself, which suits a view that
		// inflates its layout into itself.
		this(target, target);
	}

	@UiThread
	public AccountSelectorView_ViewBinding(AccountSelectorView target, View source) {
		this.target = target;

		target.container = Utils.findRequiredViewAsType(source, R.id.eligible_accounts_container, "field 'container'", LinearLayout.class);
		target.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(source, R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		// Read once from the source's resources at bind time, in the context's configuration at
		// that moment.
		target.statementsUnavailableMessageWithAccountAame = res.getString(R.string.statements_unavailable_message_with_account_name);
	}

	@Override
	@CallSuper
	public void unbind() {
		AccountSelectorView target = this.target;
		// A second unbind throws, because target is set to null just below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only the two view fields are cleared; the string field keeps its value.
		target.container = null;
		target.accountsHiddenDisclaimerView = null;
	}
}
