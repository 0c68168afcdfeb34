/*
 * Wires the decrease page's views and buttons. The constructor finds five views by id and assigns
 * them to the controller's fields. It then attaches debouncing click listeners that call
 * onPositiveButton and onNegativeButton. The positive button is both stored as mContinue, cast to
 * RippleButton, and given the Continue handler. unbind reverses all of this and may run once only.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;

public class PncpayManageCreditLimitDecreasePageController_ViewBinding implements Unbinder {
	private PncpayManageCreditLimitDecreasePageController target;

	private View positiveButtonView;

	private View negativeButtonView;

	public PncpayManageCreditLimitDecreasePageController_ViewBinding(PncpayManageCreditLimitDecreasePageController target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails when the id is missing or the view has another type. The
		// quoted text names the field in that failure.
		target.mCardName = Utils.findRequiredViewAsType(source, R.id.pncpay_card_name_number, "field 'mCardName'", TextView.class);
		target.mCurrentLimit = Utils.findRequiredViewAsType(source, R.id.pncpay_current_limit_val, "field 'mCurrentLimit'", TextView.class);
		target.mCurrentBalance = Utils.findRequiredViewAsType(source, R.id.pncpay_current_balance_val, "field 'mCurrentBalance'", TextView.class);
		target.mRequestLimitEditText = Utils.findRequiredViewAsType(source, R.id.pncpay_requested_limit_edit_text, "field 'mRequestLimitEditText'", PncpayAmountEntryView.class);
		target.mRequestLimitEditTextError = Utils.findRequiredViewAsType(source, R.id.pncpay_requested_limit_edit_text_error, "field 'mRequestLimitEditTextError'", TextView.class);
		// A single lookup serves both the mContinue field and the click handler. castView then
		// checks the view's type for the field.
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "field 'mContinue' and method 'onPositiveButton'");
		target.mContinue = Utils.castView(view, R.id.pncpay_horizontal_button_bar_positive, "field 'mContinue'", RippleButton.class);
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
		// The local copy lets this.target be cleared first, so a second unbind throws, while the
		// fields are still nulled through the copy.
		PncpayManageCreditLimitDecreasePageController target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCardName = null;
		target.mCurrentLimit = null;
		target.mCurrentBalance = null;
		target.mRequestLimitEditText = null;
		target.mRequestLimitEditTextError = null;
		target.mContinue = null;

		// Listeners are removed so the buttons no longer call back into the released controller.
		positiveButtonView.setOnClickListener(null);
		positiveButtonView = null;
		negativeButtonView.setOnClickListener(null);
		negativeButtonView = null;
	}
}
