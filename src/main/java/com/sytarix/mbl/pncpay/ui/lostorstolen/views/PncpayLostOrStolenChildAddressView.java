/*
 * Shows the confirmation step of a lost-or-stolen request: the card, its mailing address and
 * credit- or debit-specific notices, with submit and cancel buttons. setController must run before
 * any button press, because every action goes through the stored controller. Submitting shows the
 * loading view and sends the request. It then reloads the card's details so its status and
 * eligibility are current, and finally hands the response to the controller. The loading view is
 * hidden on each ending path.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.views;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.ui.lostorstolen.LostOrStolenController;
import com.sytarix.mbl.pncpay.ui.lostorstolen.PncpayAddressFormatter;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayLostOrStolenChildAddressView extends LinearLayout implements LostOrStolenChildView {

	private static final String LOG_TAG = PncpayLostOrStolenChildAddressView.class.getSimpleName();

	@BindView(R.id.pncpay_card_info_view)
	PncpayCardInfoView cardInfoView;

	@BindView(R.id.pncpay_card_lost_or_stolen_address)
	TextView address;

	@BindView(R.id.pncpay_card_lost_or_stolen_confirmation1)
	TextView textView1;
	@BindView(R.id.pncpay_card_lost_or_stolen_confirmation2)
	TextView textView2;
	@BindView(R.id.pncpay_card_lost_or_stolen_fees_details)
	TextView textView3;

	@BindView(R.id.pncpay_card_lost_or_stolen_incorrect_address)
	TextView incorrectAddressInfo;

	/**
	 * Set by setController and null until then.
	 */
	private LostOrStolenController flow;

	public PncpayLostOrStolenChildAddressView(Context context) {
		super(context);
		initLayout(context);
	}

	private void initLayout(Context context) {
		// Inflates into this view itself, so the binding uses this view as both target and source.
		inflate(context, R.layout.pncpay_card_lost_or_stolen_credit3_confirmation, this);
		ButterKnife.bind(this);
		Log.d(LOG_TAG, "init");
	}

	@Override
	public void setController(LostOrStolenController flow) {
		this.flow = flow;
		// The card info view only displays the card and is disabled so it does not react to input.
		cardInfoView.setCardInfo(flow.getCard());
		cardInfoView.setEnabled(false);
		address.setText(PncpayAddressFormatter.format(flow.getCard().address));
		// textView2 is not changed here and keeps its layout content.
		textView1.setVisibility(View.VISIBLE);

		if (flow.getCard().isCreditCard()) {
			// Credit cards with the "ON2" product code get a plain string instead of the
			// formatted, linked text used for other credit cards.
			if ("ON2".equalsIgnoreCase(flow.getCard().productCode)) {
				textView1.setText(this.getContext().getString(R.string.pncpay_lost_or_stolen_credit_confirmation_text_onyx_credit1));
			} else {
				// The SPANNABLE buffer keeps the formatter's spans, and the LinkMovementMethod set
				// next lets links inside them be tapped.
				textView1.setText(PncpayAddressFormatter.formatCreditConfirmation(flow.getContext(),
					this.getContext().getString(R.string.pncpay_lost_or_stolen_credit_confirmation_text_credit1), flow.getCard()),
					TextView.BufferType.SPANNABLE);
				textView1.setMovementMethod(LinkMovementMethod.getInstance());
			}
		} else {
			// Debit cards get a prompt text plus fee details in textView3, which is made visible
			// only on this path.
			textView1.setText(PncpayAddressFormatter.formatPrompt(getContext()));

			TextView textView = textView3;
			textView.setVisibility(VISIBLE);
			textView.setText(PncpayAddressFormatter.formatFees(getContext()));
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		}

		incorrectAddressInfo.setText(PncpayAddressFormatter.formatIncorrectAddress(flow.getContext(), flow.getCard()));
		incorrectAddressInfo.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public boolean handleBack() {
		// Back always goes to the controller's previous step and returns true.
		flow.goBack();
		return true;
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_negative)
	protected void onCancel() {
		flow.cancel();
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_positive)
	protected void onSubmit() {
		// Loading stays up across both the submit and the details reload; only their callbacks
		// hide it.
		flow.getLoadingView().showLoading();

		flow.submitRequest().subscribe(new PncpayBaseSubscriber<PncpayLostORStolenResponse>() {
			@Override
			public void onError(Throwable throwable) {
				flow.getLoadingView().hideLoading();
				// A failed submit skips the details reload.
				flow.onSubmitFailed();
			}

			@Override
			public void onSuccess(PncpayLostORStolenResponse response) {
				loadCardDetails(response);
			}
		});

	}

	private void loadCardDetails(final PncpayLostORStolenResponse response) {
		// Fetches the card by id after the submit and copies only its status and eligibility onto
		// the controller's card before refreshing it.
		PncpayNetworkModule.getNetworkModule().getPncpayCardInteractor().getCardDetails(flow.getCard().cardId).subscribe(new PncpayBaseSubscriber<PncpayPaymentCard>() {
			@Override
			public void onSuccess(PncpayPaymentCard card) {
				flow.getLoadingView().hideLoading();

				flow.getCard().setCardStatus(card.getCardStatus());
				flow.getCard().cardEligibility = card.cardEligibility;
				flow.refreshCard();
				flow.onCardDetailsLoaded(response, flow.getDetails());
			}

			@Override
			public void onError(Throwable throwable) {
				// The submit already succeeded, so a details failure still advances the flow, with
				// the card's previous status and eligibility left in place.
				flow.getLoadingView().hideLoading();
				flow.onCardDetailsLoaded(response, flow.getDetails());
			}
		});
	}
}
