/*
 * Attaches a debouncing click listener to the OK button that calls the controller's onClickOk, and
 * removes it again on unbind. The constructor fails through findRequiredView if the inflated view
 * has no such button id.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCreditLimitServiceUnavailableController_ViewBinding implements Unbinder {
	private PncpayCreditLimitServiceUnavailableController target;

	private View okButtonView;

	public PncpayCreditLimitServiceUnavailableController_ViewBinding(PncpayCreditLimitServiceUnavailableController target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.pncpay_service_unavailable_ok_button, "method 'onClickOk'");
		okButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onClickOk();
			}
		});
	}

	@Override
	public void unbind() {
		// unbind may run once only: it clears target, so a second call throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		okButtonView.setOnClickListener(null);
		okButtonView = null;
	}
}
