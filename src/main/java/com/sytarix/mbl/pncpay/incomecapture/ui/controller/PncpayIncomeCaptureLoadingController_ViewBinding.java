/*
 * Looks up the loading page's dot loading bar in the inflated layout, stores it in the page's
 * field, and clears that field again on unbind.
 */
package com.sytarix.mbl.pncpay.incomecapture.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public class PncpayIncomeCaptureLoadingController_ViewBinding implements Unbinder {
	public PncpayIncomeCaptureLoadingController target;

	@Keep
	public PncpayIncomeCaptureLoadingController_ViewBinding(
			final PncpayIncomeCaptureLoadingController target, View source) {
		this.target = target;

		// Throws an exception when the layout has no view with this id, or when that view is not a
		// DotLoadingBar.
		target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.dotsProgressBar,
			"field 'dotLoadingBar'", DotLoadingBar.class);
	}

	/*
	* Reset state to as-found by LayoutInflater
	*/
	@Override
	@CallSuper
	public void unbind() {
		PncpayIncomeCaptureLoadingController target = this.target;
		// A second unbind throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.dotLoadingBar = null;
	}
}
