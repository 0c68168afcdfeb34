/*
 * Wires the success page controller to its inflated layout and resources, and undoes that wiring
 * on unbind. The constructor looks up each required view by id and casts it to the field's type.
 * It attaches a debounced click listener to the return button that calls onBack, and loads the
 * card icons and strings from the source view's context. unbind clears the view fields and the
 * listener, and it can succeed only once per binding.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

public class PncpayLostOrStolenSuccessPageController_ViewBinding implements Unbinder {

	/**
	 * Cleared by unbind, which is how a second unbind is detected.
	 */
	private PncpayLostOrStolenSuccessPageController target;

	/**
	 * Kept only so unbind can detach its click listener.
	 */
	private View returnToCardsView;

	public PncpayLostOrStolenSuccessPageController_ViewBinding(final PncpayLostOrStolenSuccessPageController target,
															   View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is absent from the layout or the view has another type, and
		// the message names the field.
		target.cardIconImageView = Utils.findRequiredViewAsType(source, R.id.success_card_icon, "field 'cardIconImageView'", ImageView.class);
		target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.pncpay_lost_or_stolen_card_text, "field 'tvCardInfo'", TextView.class);
		target.cardHoldersContainer = Utils.findRequiredViewAsType(source, R.id.card_holders_container, "field 'cardHoldersContainer'", LinearLayout.class);
		target.tvCardHolders = Utils.findRequiredViewAsType(source, R.id.pncpay_lost_or_stolen_card_holders, "field 'tvCardHolders'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.pncpay_lost_or_stolen_card_holders_address, "field 'tvAddress'", TextView.class);
		target.tvMainText = Utils.findRequiredViewAsType(source, R.id.pncpay_all_done_main_text, "field 'tvMainText'", TextView.class);
		target.tvSecondText = Utils.findRequiredViewAsType(source, R.id.pncpay_all_done_second_text, "field 'tvSecondText'", TextView.class);
		target.securityBoxOne = Utils.findRequiredViewAsType(source, R.id.security_box_point1, "field 'securityBoxOne'", TextView.class);
		target.securityBoxTwo = Utils.findRequiredViewAsType(source, R.id.security_box_point2, "field 'securityBoxTwo'", TextView.class);
		target.securityBoxThree = Utils.findRequiredViewAsType(source, R.id.security_box_point3, "field 'securityBoxThree'", TextView.class);
		target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_lost_or_stolen_step_indicator, "field 'stepIndicator'", PncpayStepIndicator.class);
		view = Utils.findRequiredView(source, R.id.return_to_cards_btn, "method 'onBack'");
		returnToCardsView = view;
		// The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
		// onBack twice at once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBack();
			}
		});

		// Drawables and strings are read through the layout's context, so they follow that
		// context's configuration.
		Context context = source.getContext();
		Resources res = context.getResources();
		// ContextCompat.getDrawable also works on platform versions whose Context lacks its own
		// getDrawable.
		target.debitCardIcon = ContextCompat.getDrawable(context, R.drawable.pncpay_lost_stolen_debit_success_card_icon);
		target.creditCardIcon = ContextCompat.getDrawable(context, R.drawable.pncpay_lost_stolen_credit_success_card_icon);
		target.allDoneString = res.getString(R.string.pncpay_all_done);
		target.debitFirst = res.getString(R.string.pncpay_lost_or_stolen_reminders_first_debit);
		target.debitSecond = res.getString(R.string.pncpay_lost_or_stolen_reminders_second_debit);
		target.debitThird = res.getString(R.string.pncpay_lost_or_stolen_reminders_third_debit);
		target.creditFirst = res.getString(R.string.pncpay_lost_or_stolen_reminders_first_credit);
		target.creditSecond = res.getString(R.string.pncpay_lost_or_stolen_reminders_second_credit);
		target.creditThird = res.getString(R.string.pncpay_lost_or_stolen_reminders_third_credit);
	}

	@Override
	public void unbind() {
		PncpayLostOrStolenSuccessPageController target = this.target;
		// A second unbind throws rather than silently passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only view references are cleared; the drawable and string fields keep their values.
		target.cardIconImageView = null;
		target.tvCardInfo = null;
		target.cardHoldersContainer = null;
		target.tvCardHolders = null;
		target.tvAddress = null;
		target.tvMainText = null;
		target.tvSecondText = null;
		target.securityBoxOne = null;
		target.securityBoxTwo = null;
		target.securityBoxThree = null;
		target.stepIndicator = null;

		// Detaching the listener stops a later click from calling into the controller.
		returnToCardsView.setOnClickListener(null);
		returnToCardsView = null;
	}
}
