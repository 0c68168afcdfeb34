/*
 * Wires a card-activation success screen's controller to its inflated layout. The constructor
 * looks up each widget by id, stores it in the controller's fields, attaches click handlers to
 * three buttons and copies four string resources into the controller. unbind reverses the view
 * side by clearing those fields and detaching the handlers, and it works only once per binding.
 * Both return buttons call the same controller method, so whichever one the layout shows, the
 * action is the same.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayCardActivationSuccessController_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which uses the null value to detect a second call.
	 */
	private PncpayCardActivationSuccessController controller;
	
	/**
	 * The three clickable views are kept on this binding, apart from the controller's fields, so
	 * unbind can still remove their listeners after it has nulled the controller's references.
	 */
	private View returnToCardsWithUnlockView;
	private View returnToCardsView;
	private View unlockCardView;
	
	/**
	 * source is the root searched for every id. A missing or wrongly typed view makes the lookup
	 * throw, so construction fails rather than leaving a controller field null.
	 */
	public PncpayCardActivationSuccessController_ViewBinding(final PncpayCardActivationSuccessController controller, View source) {
		this.controller = controller;
		
		controller.imageView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_activation_success_imageview, "field 'imageView'", ImageView.class);
		controller.titleView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_activation_success_title, "field 'titleView'", TextView.class);
		controller.subTitleView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_activation_success_subtitle, "field 'subTitleView'", TextView.class);
		View view = Utils.findRequiredView(source, R.id.pncpay_card_activation_return_to_cards_rounded_corners, "field 'mReturnToCardsWithUnlock' and method 'onReturnToCards'");
		controller.mReturnToCardsWithUnlock = Utils.castView(view, R.id.pncpay_card_activation_return_to_cards_rounded_corners, "field 'mReturnToCardsWithUnlock'", RippleButton.class);
		returnToCardsWithUnlockView = view;
		// The debouncing listener drops rapid repeat clicks, so a double tap does not run
		// onReturnToCards twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				controller.onReturnToCards();
			}
		});
		// Bound to the same handler as the previous button, so both buttons lead to
		// onReturnToCards.
		View view2 = Utils.findRequiredView(source, R.id.pncpay_card_activation_return_to_cards_solid_blue, "field 'mReturnToCards' and method 'onReturnToCards'");
		controller.mReturnToCards = Utils.castView(view2, R.id.pncpay_card_activation_return_to_cards_solid_blue, "field 'mReturnToCards'", RippleButton.class);
		returnToCardsView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				controller.onReturnToCards();
			}
		});
		View view3 = Utils.findRequiredView(source, R.id.pncpay_card_activation_unlock_card, "field 'mUnlockCard' and method 'unlockCard'");
		controller.mUnlockCard = Utils.castView(view3, R.id.pncpay_card_activation_unlock_card, "field 'mUnlockCard'", RippleButton.class);
		unlockCardView = view3;
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				controller.unlockCard();
			}
		});
		controller.mPendingCardActivationLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_card_activation_locked_action_layout, "field 'mPendingCardActivationLayout'", LinearLayout.class);
		
		// The strings are read once from the view's context. unbind does not clear them, so they
		// stay set on the controller after unbinding.
		Resources resources = source.getContext().getResources();
		controller.titleName = resources.getString(R.string.pncpay_card_activation_success_title);
		controller.subTitleName = resources.getString(R.string.pncpay_card_activation_success_sub_title_debit);
		controller.last4PlaceHolder = resources.getString(R.string.pncpay_card_activation_success_last4_placeHolder);
		controller.cardTypePlaceHolder = resources.getString(R.string.pncpay_card_activation_success_cardType_placeHolder);
	}
	
	/**
	 * Throws IllegalStateException on a second call because the controller reference is nulled
	 * first. Listeners are then removed through the views saved on this binding.
	 */
	@Override
	public void unbind() {
		PncpayCardActivationSuccessController controller = this.controller;
		if (controller == null) throw new IllegalStateException("Bindings already cleared.");
		this.controller = null;
		
		controller.imageView = null;
		controller.titleView = null;
		controller.subTitleView = null;
		controller.mReturnToCardsWithUnlock = null;
		controller.mReturnToCards = null;
		controller.mUnlockCard = null;
		controller.mPendingCardActivationLayout = null;
		
		returnToCardsWithUnlockView.setOnClickListener(null);
		returnToCardsWithUnlockView = null;
		returnToCardsView.setOnClickListener(null);
		returnToCardsView = null;
		unlockCardView.setOnClickListener(null);
		unlockCardView = null;
	}
}
