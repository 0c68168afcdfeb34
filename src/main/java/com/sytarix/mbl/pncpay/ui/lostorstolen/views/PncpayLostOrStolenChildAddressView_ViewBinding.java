/*
 * Binds the address view's card info and text fields and its submit and cancel buttons, and
 * releases them on unbind. The one-argument constructor passes the view as its own source because
 * the view holds its inflated layout. Each required lookup throws if the id is missing or has the
 * wrong type. Both buttons get debounced listeners that call onSubmit and onCancel.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayLostOrStolenChildAddressView_ViewBinding implements Unbinder {

	private PncpayLostOrStolenChildAddressView target;

	/**
	 * Held only so unbind can detach their click listeners.
	 */
	private View submitView;
	private View cancelView;

	public PncpayLostOrStolenChildAddressView_ViewBinding(PncpayLostOrStolenChildAddressView target) {
		this(target, target);
	}

	public PncpayLostOrStolenChildAddressView_ViewBinding(final PncpayLostOrStolenChildAddressView target,
														  View source) {
		this.target = target;

		View view;
		target.cardInfoView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_view, "field 'cardInfoView'", PncpayCardInfoView.class);
		target.address = Utils.findRequiredViewAsType(source, R.id.pncpay_card_lost_or_stolen_address, "field 'address'", TextView.class);
		target.textView1 = Utils.findRequiredViewAsType(source, R.id.pncpay_card_lost_or_stolen_confirmation1, "field 'textView1'", TextView.class);
		target.textView2 = Utils.findRequiredViewAsType(source, R.id.pncpay_card_lost_or_stolen_confirmation2, "field 'textView2'", TextView.class);
		target.textView3 = Utils.findRequiredViewAsType(source, R.id.pncpay_card_lost_or_stolen_fees_details, "field 'textView3'", TextView.class);
		target.incorrectAddressInfo = Utils.findRequiredViewAsType(source, R.id.pncpay_card_lost_or_stolen_incorrect_address, "field 'incorrectAddressInfo'", TextView.class);
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onSubmit'");
		submitView = view;
		// Debouncing keeps rapid repeat taps from calling onSubmit again at once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSubmit();
			}
		});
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
		PncpayLostOrStolenChildAddressView target = this.target;
		// Throws on a second unbind; the cleared target field marks the binding as spent.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cardInfoView = null;
		target.address = null;
		target.textView1 = null;
		target.textView2 = null;
		target.textView3 = null;
		target.incorrectAddressInfo = null;

		// Listeners are removed so later taps cannot reach the unbound view.
		submitView.setOnClickListener(null);
		submitView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
