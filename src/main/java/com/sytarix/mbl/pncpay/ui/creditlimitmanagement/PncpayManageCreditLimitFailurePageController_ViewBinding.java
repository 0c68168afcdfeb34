/*
 * Attaches debouncing click listeners that route the call button to onTapCallPnc and the OK button
 * to onTapOk. Either lookup fails through findRequiredView if its id is absent from the inflated
 * view.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayManageCreditLimitFailurePageController_ViewBinding implements Unbinder {
	private PncpayManageCreditLimitFailurePageController target;

	private View callPncButtonView;

	private View okButtonView;

	public PncpayManageCreditLimitFailurePageController_ViewBinding(PncpayManageCreditLimitFailurePageController target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.pncpay_call_pnc_btn, "method 'onTapCallPnc'");
		callPncButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onTapCallPnc();
			}
		});
		view = Utils.findRequiredView(source, R.id.pncpay_ok_btn, "method 'onTapOk'");
		okButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onTapOk();
			}
		});
	}

	@Override
	public void unbind() {
		// A second unbind finds target null and throws. A first unbind detaches both listeners and
		// drops the view references.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		callPncButtonView.setOnClickListener(null);
		callPncButtonView = null;
		okButtonView.setOnClickListener(null);
		okButtonView = null;
	}
}
