/*
 * Connects PncpayCardNumberFormView to its layout. The constructor finds the eight bound views by
 * id, hooks the negative and positive button ids to onCancel and onContinue, and reads the data
 * loss warning string. unbind undoes all of this. The two click views are kept in fields only so
 * that unbind can remove their listeners.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.cardnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayCardNumberFormView_ViewBinding implements Unbinder {
	private PncpayCardNumberFormView target;

	private View cancelView;
	private View continueView;

	public PncpayCardNumberFormView_ViewBinding(PncpayCardNumberFormView target) {
		this(target, target);
	}

	public PncpayCardNumberFormView_ViewBinding(PncpayCardNumberFormView target, View source) {
		this.target = target;

		View view;
		// Each lookup fails with the quoted description if the id is missing or the view has a
		// different type.
		target.cardNumberView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_id_number, "field 'cardNumberView'", PncpayDataCaptureView.class);
		target.cardIdLoader = Utils.findRequiredViewAsType(source, R.id.campus_card_id_loader, "field 'cardIdLoader'", PncpayDotLoadingBar.class);
		target.confirmCardNumberView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_id_confirm_number, "field 'confirmCardNumberView'", PncpayDataCaptureView.class);
		target.cardIdConfirmLoader = Utils.findRequiredViewAsType(source, R.id.campus_card_id_confirm_loader, "field 'cardIdConfirmLoader'", PncpayDotLoadingBar.class);
		target.campusNameView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_campus_name, "field 'campusNameView'", TextView.class);
		target.headerView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_header, "field 'headerView'", TextView.class);
		target.errorView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_id_error_view, "field 'errorView'", TextView.class);
		target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_enter_id_btn_container, "field 'horizontalButtonBar'",
				PncpayHorizontalButtonBar.class);

		// The button bar's button ids are looked up from the form's root, so they must be present
		// in the inflated layout.
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
		cancelView = view;
		// DebouncingOnClickListener lets one click through and drops taps that follow right after,
		// so a double tap on Continue does not submit twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCancel();
			}
		});
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onContinue'");
		continueView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onContinue();
			}
		});

		// Read once from the source's resources and stored as a plain string.
		target.dataWhippedWarning = source.getContext().getResources().getString(R.string.pncpay_link_campus_id_data_loss_warning_msg);
	}

	@Override
	public void unbind() {
		PncpayCardNumberFormView target = this.target;
		// A second unbind throws, because target is set to null the first time.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.cardNumberView = null;
		target.cardIdLoader = null;
		target.confirmCardNumberView = null;
		target.cardIdConfirmLoader = null;
		target.campusNameView = null;
		target.headerView = null;
		target.errorView = null;
		target.horizontalButtonBar = null;

		// The listeners are removed so the buttons no longer call back into the detached form.
		cancelView.setOnClickListener(null);
		cancelView = null;
		continueView.setOnClickListener(null);
		continueView = null;
	}
}
