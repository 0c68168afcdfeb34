/*
 * Binds the location view's picker, submit button and card info view, and releases them on unbind.
 * The picker and the submit button are both fields and click targets, so each is found once, cast
 * to TextView and given a debounced listener. The cancel button gets a listener only. A missing id
 * or a wrong view type makes the lookup throw.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayLostOrStolenChildLocationView_ViewBinding implements Unbinder {

	private PncpayLostOrStolenChildLocationView target;

	/**
	 * Kept so unbind can detach each listener it set.
	 */
	private View locationPickerView;
	private View submitView;
	private View cancelView;

	public PncpayLostOrStolenChildLocationView_ViewBinding(PncpayLostOrStolenChildLocationView target) {
		this(target, target);
	}

	public PncpayLostOrStolenChildLocationView_ViewBinding(final PncpayLostOrStolenChildLocationView target,
														   View source) {
		this.target = target;

		View view;
		// The description names both the field and the method, so a missing-view error mentions
		// each.
		view = Utils.findRequiredView(source, R.id.pncpay_lost_or_stolen_location_picker, "field 'locationPicker' and method 'onLocationPicker'");
		target.locationPicker = Utils.castView(view, R.id.pncpay_lost_or_stolen_location_picker, "field 'locationPicker'", TextView.class);
		locationPickerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onLocationPicker();
			}
		});
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "field 'submitButton' and method 'onSubmit'");
		target.submitButton = Utils.castView(view, R.id.pncpay_horizontal_button_bar_positive, "field 'submitButton'", TextView.class);
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSubmit();
			}
		});
		target.cardInfoView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_view, "field 'cardInfoView'", PncpayCardInfoView.class);
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCancel();
			}
		});
	}

	@Override
	public void unbind() {
		PncpayLostOrStolenChildLocationView target = this.target;
		// Throws on a second unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.locationPicker = null;
		target.submitButton = null;
		target.cardInfoView = null;

		// Removing listeners keeps later clicks from calling into the cleared view.
		locationPickerView.setOnClickListener(null);
		locationPickerView = null;
		submitView.setOnClickListener(null);
		submitView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
