/*
 * Fills a credit-card activation form view's two EditText fields and its error TextView by id, and
 * reads its two length limits from integer resources. unbind clears the view fields again.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCreditCardActivationFormView_ViewBinding implements Unbinder {
	private PncpayCreditCardActivationFormView target;
	
	/**
	 * Uses the form view itself as the search root, for a view that has already inflated its own
	 * layout.
	 */
	public PncpayCreditCardActivationFormView_ViewBinding(PncpayCreditCardActivationFormView target) {
		this(target, target);
	}
	
	/**
	 * A missing id or wrong view type makes the lookup throw, so the view fields are never left
	 * null after construction.
	 */
	public PncpayCreditCardActivationFormView_ViewBinding(PncpayCreditCardActivationFormView target, View source) {
		this.target = target;
		
		target.ssnText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_credit_ssn_text, "field 'ssnText'", EditText.class);
		target.cvvText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_credit_cvv_text, "field 'cvvText'", EditText.class);
		target.errorView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_credit_errorview, "field 'errorView'", TextView.class);
		
		Resources resources = source.getContext().getResources();
		target.cvvMaxLength = resources.getInteger(R.integer.cvv_max_length);
		target.ssnMaxLength = resources.getInteger(R.integer.ssn_max_length);
	}
	
	/**
	 * A second call throws because the target is nulled first. The integer limits are left in
	 * place.
	 */
	@Override
	public void unbind() {
		PncpayCreditCardActivationFormView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ssnText = null;
		target.cvvText = null;
		target.errorView = null;
	}
}
