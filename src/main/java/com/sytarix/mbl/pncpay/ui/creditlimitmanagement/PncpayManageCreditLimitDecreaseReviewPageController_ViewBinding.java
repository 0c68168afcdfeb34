/*
 * Wires the review page's four value labels and its two buttons. The constructor assigns each
 * label to the controller field of the same id. It then attaches debouncing click listeners that
 * call onPositiveButton and onNegativeButton. unbind nulls those fields, detaches the listeners
 * and may run once only.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayManageCreditLimitDecreaseReviewPageController_ViewBinding implements Unbinder {
	private PncpayManageCreditLimitDecreaseReviewPageController target;

	private View positiveButtonView;

	private View negativeButtonView;

	public PncpayManageCreditLimitDecreaseReviewPageController_ViewBinding(PncpayManageCreditLimitDecreaseReviewPageController target, View source) {
		this.target = target;

		View view;
		// Each lookup fails if the id is missing or the view is not a TextView. The quoted text
		// names the field in that failure.
		target.mcardNameNumber = Utils.findRequiredViewAsType(source, R.id.pncpay_card_name_number, "field 'mcardNameNumber'", TextView.class);
		target.mCurrentCreditLimit = Utils.findRequiredViewAsType(source, R.id.pncpay_current_limit_val, "field 'mCurrentCreditLimit'", TextView.class);
		target.mCurrentBalance = Utils.findRequiredViewAsType(source, R.id.pncpay_current_balance_val, "field 'mCurrentBalance'", TextView.class);
		target.mRequestedCreditLimit = Utils.findRequiredViewAsType(source, R.id.pncpay_requested_limit_val, "field 'mRequestedCreditLimit'", TextView.class);
		// The buttons are kept only as plain Views, since the controller holds no field for them,
		// just the click methods.
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onPositiveButton'");
		positiveButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onPositiveButton();
			}
		});
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onNegativeButton'");
		negativeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onNegativeButton();
			}
		});
	}

	@Override
	public void unbind() {
		// Clearing this.target through a local copy makes a repeated unbind throw, while the
		// fields can still be nulled.
		PncpayManageCreditLimitDecreaseReviewPageController target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mcardNameNumber = null;
		target.mCurrentCreditLimit = null;
		target.mCurrentBalance = null;
		target.mRequestedCreditLimit = null;

		// Detaching the listeners stops clicks from reaching the controller after unbind.
		positiveButtonView.setOnClickListener(null);
		positiveButtonView = null;
		negativeButtonView.setOnClickListener(null);
		negativeButtonView = null;
	}
}
