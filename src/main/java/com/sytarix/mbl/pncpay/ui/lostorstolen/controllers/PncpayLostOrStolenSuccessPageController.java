/*
 * Shows the final screen of a lost-or-stolen card request and routes the user onward from it. When
 * the page becomes visible, onPageShown takes the page data and fills the views through
 * showCardDetails. The text, icon and reminders differ for credit and debit cards, and a matching
 * analytics event is recorded. onPageShown then picks the navigation target. Both the return
 * button and the toolbar's right icon go through onBack, which navigates to that target with the
 * same page data. inflateView must bind the views, strings and drawables before the page is shown.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.TrackingEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayLostOrStolenPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.lostorstolen.PncpayAddressFormatter;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

import java.util.List;

public class PncpayLostOrStolenSuccessPageController extends PncpayBaseController {


	/**
	 * Set from the page each time it is shown, and passed back out unchanged by onBack.
	 */
	private PncpayLostOrStolenPageData pageData;
	@BindView(R.id.card_holders_container)
	LinearLayout cardHoldersContainer;

	@BindString(R.string.pncpay_all_done)
	String allDoneString;

	/**
	 * Chosen in onPageShown and stays 0 until the page is first shown, so onBack before then
	 * navigates to target 0.
	 */
	private int navigationTarget;

	@BindView(R.id.success_card_icon)
	ImageView cardIconImageView;

	@BindDrawable(R.drawable.pncpay_lost_stolen_credit_success_card_icon)
	Drawable creditCardIcon;
	@BindDrawable(R.drawable.pncpay_lost_stolen_debit_success_card_icon)
	Drawable debitCardIcon;
	@BindView(R.id.pncpay_lost_or_stolen_card_text)
	TextView tvCardInfo;
	@BindView(R.id.pncpay_lost_or_stolen_card_holders)
	TextView tvCardHolders;
	@BindView(R.id.pncpay_lost_or_stolen_card_holders_address)
	TextView tvAddress;
	@BindView(R.id.pncpay_all_done_main_text)
	TextView tvMainText;
	@BindView(R.id.pncpay_all_done_second_text)
	TextView tvSecondText;
	@BindView(R.id.security_box_point1)
	TextView securityBoxOne;
	@BindView(R.id.security_box_point2)
	TextView securityBoxTwo;
	@BindView(R.id.security_box_point3)
	TextView securityBoxThree;
	@BindView(R.id.pncpay_lost_or_stolen_step_indicator)
	PncpayStepIndicator stepIndicator;

	@BindString(R.string.pncpay_lost_or_stolen_reminders_first_debit)
	String debitFirst;
	@BindString(R.string.pncpay_lost_or_stolen_reminders_second_debit)
	String debitSecond;
	@BindString(R.string.pncpay_lost_or_stolen_reminders_third_debit)
	String debitThird;

	@BindString(R.string.pncpay_lost_or_stolen_reminders_first_credit)
	String creditFirst;
	@BindString(R.string.pncpay_lost_or_stolen_reminders_second_credit)
	String creditSecond;
	@BindString(R.string.pncpay_lost_or_stolen_reminders_third_credit)
	String creditThird;

	@Override
	public boolean isNavigationHidden() {
		return false;
	}

	@Override
	public int getPageType() {
		return 3;
	}

	@Override
	public int getStyle() {
		return 1;
	}

	@Override
	public void inflateView(LayoutInflater inflater, ViewGroup navigationHolder, Bundle savedInstanceState) {
		// Inflated without attaching to navigationHolder; the inherited view field must be set
		// before binding so the annotated fields can be filled from it.
		view = (ViewGroup) inflater.inflate(R.layout.pncpay_card_lost_or_stolen_success, navigationHolder, false);
		ButterKnife.bind(this, view);
	}

	@Override
	public void setupToolbar(Toolbar toolbar, Page page) {
		super.setupToolbar(toolbar, page);
		// Makes the toolbar's right icon act exactly like the return button.
		toolbar.getRightIconView().setOnClickListener(this::onToolbarIconClick);
	}

	@Override
	public void onPageShown(Page page, boolean isShown) {
		super.onPageShown(page, isShown);

		if (isShown) {
			// The page object itself is the page data; a null page leaves pageData null, skips the
			// card details and falls through to target 1.
			pageData = (PncpayLostOrStolenPageData) page;
			if (pageData != null) {
				showCardDetails(pageData.getPncpayPaymentCard(), pageData.getPncpayLostORStolenResponse());
			}

			// Worked cases: a replacement flow for a credit card whose response lists two or more
			// holder names gives 3; any other replacement flow, including a debit card or a null
			// response, gives 2; no replacement flow gives 1.
			if (pageData != null && pageData.isCardReplacementFlow()) {
				if (pageData.getPncpayPaymentCard().isCreditCard() && pageData.getPncpayLostORStolenResponse() != null
					&& pageData.getPncpayLostORStolenResponse().cardHolderNames.size() >= 2) {
					navigationTarget = 3;
				} else {
					navigationTarget = 2;
				}
			} else {
				navigationTarget = 1;
			}
		}
	}

	@Override
	public String getTitle() {
		return allDoneString;
	}

	@OnClick(R.id.return_to_cards_btn)
	protected void onBack() {
		// Keeps the current page on the back stack and hands the same page data to the target
		// page.
		Navigator.builder().setTarget(navigationTarget).withBackStack().withPageData(pageData).go();
	}

	/**
	 * Needs a non-null card; response may be null, and then the holder names text is left as it
	 * was. Each call also sends one analytics event, so one is sent every time the page is shown
	 * with data.
	 */
	private void showCardDetails(PncpayPaymentCard card, PncpayLostORStolenResponse response) {
		//fill card details
		tvCardInfo.setText(AccountLabelFormatter.format(getContext(), card.accountName, card.last4Digits, 24, false, true));
		if (card.isCreditCard()) {
			cardIconImageView.setImageDrawable(creditCardIcon);
			tvMainText.setText(R.string.pncpay_lost_or_stolen_credit_success1_text);

			// The "ON2" product code, compared ignoring case, swaps in its own details text for
			// credit cards.
			if ("ON2".equalsIgnoreCase(card.productCode)) {
				tvSecondText.setText(R.string.pncpay_lost_or_stolen_onyx_credit_success1_details);
			} else {
				tvSecondText.setText(R.string.pncpay_lost_or_stolen_credit_success1_details);
			}


			tvCardInfo.setVisibility(View.VISIBLE);
			tvAddress.setVisibility(View.VISIBLE);
			cardHoldersContainer.setVisibility(View.VISIBLE);
			stepIndicator.setVisibility(View.VISIBLE);

			// Credit cards show the indicator at step 3 of 3 with clicks disabled; debit cards
			// hide it along with the holders container.
			stepIndicator.setCurrentStepPosition(3);
			stepIndicator.setStepsCount(3);
			stepIndicator.setClickable(false);

			securityBoxOne.setText(creditFirst);
			securityBoxTwo.setText(creditSecond);
			securityBoxThree.setText(creditThird);

			trackCreditSuccess();
		} else {
			cardIconImageView.setImageDrawable(debitCardIcon);
			tvMainText.setText(R.string.pncpay_lost_or_stolen_debit_success1_text);
			tvSecondText.setText(R.string.pncpay_lost_or_stolen_debit_success1_details);
			tvCardInfo.setVisibility(View.VISIBLE);
			tvAddress.setVisibility(View.VISIBLE);
			cardHoldersContainer.setVisibility(View.GONE);
			stepIndicator.setVisibility(View.GONE);

			securityBoxOne.setText(debitFirst);
			securityBoxTwo.setText(debitSecond);
			securityBoxThree.setText(debitThird);

			trackDebitSuccess();
		}
		// The address is shown for both card kinds.
		tvAddress.setText(PncpayAddressFormatter.format(card.address));

		if (response != null) {
			tvCardHolders.setText(joinCardHolderNames(response.cardHolderNames));
		}

	}

	private void onToolbarIconClick(View view) {
		onBack();
	}

	/**
	 * Joins names with a newline between them but none after the last. For ["A", "B", "C"] the
	 * check index++ >= 2 fails for A and B and holds for C, giving "A\nB\nC". An empty list gives
	 * an empty string.
	 */
	private String joinCardHolderNames(List<String> names) {

		StringBuilder builder = new StringBuilder();
		int index = 0;
		for (String name : names) {
			String nameFormatted =
				index++ >= names.size() - 1
					? name
					: name + "\n";

			builder.append(nameFormatted);
		}
		return builder.toString();
	}


	/**
	 * Credit and debit success events are both sent with a null argument.
	 */
	private void trackCreditSuccess() {
		AnalyticsTracker.track(TrackingEvents.creditSuccess(null));
	}

	private void trackDebitSuccess() {
		AnalyticsTracker.track(TrackingEvents.debitSuccess(null));
	}


}
