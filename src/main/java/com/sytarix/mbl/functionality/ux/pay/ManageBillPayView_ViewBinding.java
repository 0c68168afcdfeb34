/*
 * Fills ManageBillPayView's ButterKnife fields: the constructor looks up the three required child
 * views by id and type, reads the grey text color through ContextCompat and the two success
 * strings from resources, and unbind clears the view references again. The one-argument
 * constructor uses the target itself as the root to search.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorWithLoaderAccordionView;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class ManageBillPayView_ViewBinding implements Unbinder
{
	private ManageBillPayView view;

	public ManageBillPayView_ViewBinding(ManageBillPayView target)
	{
		this(target, target);
	}

	public ManageBillPayView_ViewBinding(ManageBillPayView view, View source)
	{
		this.view = view;

		// findRequiredViewAsType throws if the id is absent or the view has another type; the
		// quoted field name is used in that error.
		view.billPayContainer = Utils.findRequiredViewAsType(source, R.id.manage_bill_pay_container, "field 'billPayContainer'", TitleCardView.class);
		view.itemSelectorAccordionView = Utils.findRequiredViewAsType(source, R.id.preferred_account_selector, "field 'itemSelectorAccordionView'", AccountSelectorWithLoaderAccordionView.class);
		view.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(source, R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);

		Context context = source.getContext();
		Resources res = context.getResources();

		view.textColor = ContextCompat.getColor(context, R.color.pnc_grey_text);

		view.successTitle = res.getString(R.string.success);
		view.successMessage = res.getString(R.string.bill_pay_success_message);
	}

	@Override
	public void unbind()
	{
		ManageBillPayView target = this.view;
		// A second unbind throws because the first clears the target reference; only the view
		// fields are nulled, while the color and strings stay set.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.view = null;

		target.billPayContainer = null;
		target.itemSelectorAccordionView = null;
		target.accountsHiddenDisclaimerView = null;
	}
}
