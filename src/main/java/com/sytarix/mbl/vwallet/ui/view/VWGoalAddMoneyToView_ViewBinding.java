/*
 * ButterKnife-style binding that sets the three required text views of the goal add-money view
 * from its own children or a given source view. unbind nulls them and throws if called twice.
 */
package com.sytarix.mbl.vwallet.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class VWGoalAddMoneyToView_ViewBinding implements Unbinder {
	private VWGoalAddMoneyToView target;

	public VWGoalAddMoneyToView_ViewBinding(VWGoalAddMoneyToView target) {
		this(target, target);
	}

	public VWGoalAddMoneyToView_ViewBinding(VWGoalAddMoneyToView target, View source) {
		this.target = target;

		// Throws if any of the three ids is missing from the source or refers to a view that is
		// not a TextView.
		target.accountNameTxt = Utils.findRequiredViewAsType(source, R.id.accountNameTxt, "field 'accountNameTxt'", TextView.class);
		target.goalNameTxt = Utils.findRequiredViewAsType(source, R.id.goalNameTxt, "field 'goalNameTxt'", TextView.class);
		target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balanceTxt, "field 'balanceTxt'", TextView.class);
	}

	@Override
	public void unbind() {
		VWGoalAddMoneyToView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.accountNameTxt = null;
		target.goalNameTxt = null;
		target.balanceTxt = null;
	}
}
