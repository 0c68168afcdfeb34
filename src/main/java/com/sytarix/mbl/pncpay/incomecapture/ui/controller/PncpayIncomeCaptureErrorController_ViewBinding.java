/*
 * Connects the error page's two buttons to its handler methods and removes that link when unbind
 * is called.
 */
package com.sytarix.mbl.pncpay.incomecapture.ui.controller;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayIncomeCaptureErrorController_ViewBinding implements Unbinder {
	public PncpayIncomeCaptureErrorController target;

	public View callPncView;

	public View okView;

	@Keep
	public PncpayIncomeCaptureErrorController_ViewBinding(final PncpayIncomeCaptureErrorController target,
	                                                       View source) {
		this.target = target;

		View view;
		// findRequiredView throws an exception naming the handler when the layout lacks this id.
		// The view is kept so that unbind can detach its listener.
		view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_call_pnc, "method 'handleCallPnc'");
		callPncView = view;
		// The debouncing listener drops clicks that arrive right after another, so a quick double
		// tap dials or navigates once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.handleCallPnc();
			}
		});
		view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_ok, "method 'onOK'");
		okView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onOK();
			}
		});
	}

	/*
	* Reset state to as-found by LayoutInflater
	*/
	@Override
	@CallSuper
	public void unbind() {
		// A second unbind throws rather than passing silently, because the first one cleared
		// target.
		if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		callPncView.setOnClickListener(null);
		callPncView = null;
		okView.setOnClickListener(null);
		okView = null;
	}
}
