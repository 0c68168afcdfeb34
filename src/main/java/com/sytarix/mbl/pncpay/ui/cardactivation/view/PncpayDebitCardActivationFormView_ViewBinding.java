/*
 * Fills a debit-card activation form view's PIN and CVV EditText fields and its error TextView by
 * id, and reads its two length limits from integer resources. unbind clears the view fields again.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayDebitCardActivationFormView_ViewBinding implements Unbinder {
	private PncpayDebitCardActivationFormView target;
	
	/**
	 * Uses the form view itself as the search root, for a view that has already inflated its own
	 * layout.
	 */
	public PncpayDebitCardActivationFormView_ViewBinding(PncpayDebitCardActivationFormView target) {
		this(target, target);
	}
	
	/**
	 * A missing id or wrong view type makes the lookup throw, so the view fields are never left
	 * null after construction.
	 */
	public PncpayDebitCardActivationFormView_ViewBinding(PncpayDebitCardActivationFormView target, View source) {
		this.target = target;
		
		target.pinText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_debit_pin_text, "field 'pinText'", EditText.class);
		target.cvvText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_debit_cvv_text, "field 'cvvText'", EditText.class);
		target.errorView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_debit_errorview, "field 'errorView'", TextView.class);
		
		Resources resources = source.getContext().getResources();
		target.cvvMaxLength = resources.getInteger(R.integer.cvv_max_length);
		target.pinMaxLength = resources.getInteger(R.integer.pin_max_length);
	}
	
	/**
	 * A second call throws because the target is nulled first. The integer limits are left in
	 * place.
	 */
	@Override
	public void unbind() {
		PncpayDebitCardActivationFormView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.pinText = null;
		target.cvvText = null;
		target.errorView = null;
	}
}
