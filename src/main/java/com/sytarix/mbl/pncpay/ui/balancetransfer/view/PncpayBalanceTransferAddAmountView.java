/*
 * Lets the user enter a balance transfer amount, ask the network for its fee, and continue only
 * after a fee has come back and the amount plus fee fits within the available credit.
 * bindController must run first, because it stores the presenter that setupContent and every
 * handler read for card, offer and metadata details. Editing the amount expands the calculate
 * section once, resets the calculate link and disables Continue. A successful calculation stores
 * the amount and fee in transferInfo, which onContinue hands to the transfer model before moving
 * on. The amountChanged flag decides whether cancel or back asks for confirmation first.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.event.AnalyticsEvents;
import androidx.core.content.ContextCompat;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardDetail;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.util.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.balancetransfer.BalanceTransferPresenter;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import com.sytarix.mbl.pncpay.ui.balancetransfer.PncpayBalanceTransferListener;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayValueEntryView;

import java.math.BigDecimal;

/**
 * The presenter drives this screen through bindController and onBackPressed from
 * BalanceTransferScreen.
 */
public class PncpayBalanceTransferAddAmountView extends LinearLayout implements BalanceTransferScreen {
	@BindView(R.id.card_name) TextView cardNameText;
	@BindView(R.id.card_number) TextView cardLastFourDigits;
	@BindView(R.id.card_available_credit) TextView availableCreditBalanceText;
	@BindView(R.id.card_offer_name_value) TextView cardOfferNameText;
	@BindView(R.id.card_image) ImageView cardArtImgView;
	@BindView(R.id.pncpay_transfer_fee_calculate_tile) RelativeLayout calculateFeeTile;
	@BindView(R.id.pncpay_transfer_fee_edit_text) PncpayValueEntryView transferAmtEditTex;
	@BindView(R.id.pncpay_transfer_in_line_loader) PncpayDotLoadingBar calculateFeeDotLoader;
	@BindView(R.id.balance_container_relative_layout) LinearLayout balanceContainerLayout;
	@BindView(R.id.divider_text) TextView dividerText;
	@BindView(R.id.pncpay_balance_transfer_calculate_link) TextView calculateTextLink;
	@BindView(R.id.add_amt_btn_container) PncpayHorizontalButtonBar horizontalButtonBar;
	@BindView(R.id.pncpay_calculate_fee_error_view) TextView calculateErrorView;
	@BindView(R.id.balance_expires_footer) TextView balanceExpiresFooterView;

	/**
	 * Amount and fee from the latest successful calculation. It is null until one succeeds and is
	 * replaced on each later success. Editing the amount does not clear it; Continue is disabled
	 * instead.
	 */
	private PncpayBalanceTransferAmountInfo transferInfo;

	/**
	 * Makes expandCalculateSection grow the container only once per binding; bindController sets
	 * it back to false.
	 */
	protected boolean calculateSectionShown = false;
	/**
	 * Set on the first amount edit and never reset in this class. Once true, cancel and back show
	 * a confirmation dialog instead of leaving the flow at once.
	 */
	protected boolean amountChanged = false;

	protected BalanceTransferPresenter controller;

	public PncpayBalanceTransferAddAmountView(final Context context) {
		super(context);
		init(context);
	}

	/**
	 * Copies each animated value into the container's layout params; calling setLayoutParams again
	 * is what makes the new height take effect in layout.
	 */
	private void updateBalanceContainerHeight(final ValueAnimator valueAnimator) {
		final int value = (Integer) valueAnimator.getAnimatedValue();
		final ViewGroup.LayoutParams layoutParams = this.balanceContainerLayout.getLayoutParams();
		layoutParams.height = value;
		this.balanceContainerLayout.setLayoutParams(layoutParams);
	}

	/**
	 * Inflates the layout into this view and binds the annotated fields, so the views exist before
	 * bindController touches them.
	 */
	private void init(final Context context) {
		inflate(context, R.layout.pncpay_bt_add_amount_view, this);
		ButterKnife.bind(this);
	}

	/**
	 * A confirmed cancel clears any amount info already on the transfer model before it leaves the
	 * flow.
	 */
	private void onCancelDialogConfirmed(final DialogInterface dialogInterface, final int dialogId) {
		controller.getTransferModel().setAmountInfo(null);
		controller.exitFlow();
	}

	/**
	 * Any edit makes a shown fee out of date. The link returns to its clickable calculate style
	 * (blue, size 16, where a fee shows dark at 17), old errors hide, and Continue stays off until
	 * a new calculation succeeds.
	 */
	private void onAmountTextChanged(final CharSequence charSequence, final int start, final int lengthBefore, final int lengthAfter) {
		amountChanged = true;
		expandCalculateSection();
		calculateTextLink.setText(getContext().getResources().getString(R.string.pncpay_balance_transfer_calculate));
		calculateTextLink.setClickable(true);
		calculateTextLink.setTextColor(getResources().getColor(R.color.pnc_blue_base));
		calculateTextLink.setTextSize(16);
		calculateErrorView.setVisibility(View.GONE);
		horizontalButtonBar.getPositiveButton().setEnabled(false);
	}

	/**
	 * Leaves the flow without clearing the transfer model's amount info, unlike
	 * onCancelDialogConfirmed.
	 */
	private void onCancelDialogDismissed(final DialogInterface dialogInterface, final int dialogId) {
		controller.exitFlow();
	}

	/**
	 * Sets the starting state: card details filled, Continue disabled, errors hidden, footer and
	 * loader set up, and the text listener installed last.
	 */
	private void setupContent() {
		fillCardDetails();
		horizontalButtonBar.getPositiveButton().setEnabled(false);
		calculateErrorView.setVisibility(View.GONE);
		// The footer shows only for offer codes "M" or "A", ignoring case. The expiry date string
		// is parsed as a long, formatted with the app's date format and put into the footer text.
		if ("M".equalsIgnoreCase(controller.getTransferDetails().getOfferDetails().getOfferCode()) ||
				"A".equalsIgnoreCase(controller.getTransferDetails().getOfferDetails().getOfferCode())) {
			balanceExpiresFooterView.setVisibility(View.VISIBLE);
			balanceExpiresFooterView.setText(String.format(getContext().getString(R.string.pncpay_balance_transfer_creditor_details_footer_txt2),
					AnnualIncomeFormatter.getDateFormat(getContext()).format(Long.valueOf(controller.getTransferDetails().getOfferDetails().getExpiryDate()))));
		} else {
			balanceExpiresFooterView.setVisibility(View.GONE);
		}

		// The loader is styled here but stays hidden until showCalculateLoading.
		final int activeDotColorGray = ContextCompat.getColor(getContext(), R.color.pncpay_card_settings_dot_color_active);
		final int inActiveDotColorGray = ContextCompat.getColor(getContext(), R.color.pncpay_card_settings_dot_color_inactive);
		calculateFeeDotLoader.setActiveDotColor(activeDotColorGray);
		calculateFeeDotLoader.setInActiveDotColor(inActiveDotColorGray);
		calculateFeeDotLoader.setDotMargin(25);
		calculateFeeDotLoader.setDotRadius(6);
		calculateFeeDotLoader.setVisibility(View.GONE);

		transferAmtEditTex.setOnTextChangeListener((charSequence, start, lengthBefore, lengthAfter) -> onAmountTextChanged(charSequence, start, lengthBefore, lengthAfter));
	}

	/**
	 * The card number shows as the dots prefix string, a space and the last four digits. Available
	 * credit shows as "label: value", with the value exactly as it was received.
	 */
	private void fillCardDetails() {
		final PncpayBalanceTransferCardDetail cardDetails = controller.getTransferDetails().getCardDetails();
		CardImageLoader.load(cardArtImgView, cardDetails.getCardArtDetails(), "CREDIT_CARD", cardDetails.getAccountClassification());
		cardNameText.setText(cardDetails.getAccountName());
		cardOfferNameText.setText(controller.getTransferDetails().getOfferDetails().getOfferName());
		final String cardLastDigits = String.format("%s %s", getContext().getResources().getString(R.string.pncpay_card_prefix_dots),
				cardDetails.getLastFourDigits());
		cardLastFourDigits.setText(cardLastDigits);
		final String availableCreditBalance = String.format("%s: %s", getContext().getString(R.string.pncpay_balance_transfer_available_credit), cardDetails.getAvailableCredit());
		availableCreditBalanceText.setText(availableCreditBalance);
	}

	/**
	 * Each tracking helper sends one analytics event, built with a null argument.
	 */
	private void trackCalculateClicked() {
		AnalyticsTracker.track(AnalyticsEvents.calculateFeeClicked(null));
	}

	private void trackCalculateFailed() {
		AnalyticsTracker.track(AnalyticsEvents.calculateFeeFailed(null));
	}

	private void trackMinimumAmountError() {
		AnalyticsTracker.track(AnalyticsEvents.minimumAmountError(null));
	}

	private void trackInsufficientCredit() {
		AnalyticsTracker.track(AnalyticsEvents.insufficientCredit(null));
	}

	/**
	 * Resets the expand flag, registers a new listener on the presenter and fills the content. It
	 * must run before any handler, since they all read controller.
	 */
	@Override public void bindController(final BalanceTransferPresenter presenter) {
		calculateSectionShown = false;
		controller = presenter;
		horizontalButtonBar.setButtonTexts(R.string.cancel, R.string.continue_button);
		PncpayBalanceTransferListener btsl = new PncpayBalanceTransferListener();
		controller.setListener(btsl);
		setupContent();
	}

	/**
	 * Always returns true, so this view consumes the back press. With edits pending, a dialog
	 * shows; its callback exits the flow without clearing amount info.
	 */
	@Override public boolean onBackPressed() {
		if (amountChanged) {
			ConfirmDialog.buildCancelConfirmation(getContext(), this::onCancelDialogDismissed).show();
		} else {
			controller.exitFlow();
		}
		return true;
	}

	/**
	 * Strips formatting from the fee and credit strings with toNumericString, then compares
	 * doubles. For example, amount 500 with fee "$15.00" against credit "$600.00" gives 515 <=
	 * 600, so true. A total equal to the credit counts as sufficient.
	 */
	protected boolean hasSufficientCredit(final String fee) {
		final double totalTransferAmt = Double.valueOf(transferAmtEditTex.getAmount().toString()) + Double.valueOf(ViewTextUtils.toNumericString(fee));
		final double availableCreditBalance = Double.parseDouble(ViewTextUtils.toNumericString(controller.getTransferDetails().getCardDetails().getAvailableCredit()));
		return availableCreditBalance >= totalTransferAmt;
	}

	/**
	 * Runs at most once per binding. It shows the divider and fee tile, then animates the
	 * container from its measured height to double that over 500 ms; for example, 240 px grows to
	 * 480 px.
	 */
	protected void expandCalculateSection() {
		if (!calculateSectionShown) {
			dividerText.setVisibility(View.VISIBLE);
			calculateFeeTile.setVisibility(View.VISIBLE);
			calculateSectionShown = true;

			final ValueAnimator valueAnimator =
					ValueAnimator.ofInt(balanceContainerLayout.getMeasuredHeight(), balanceContainerLayout.getMeasuredHeight() * 2);
			valueAnimator.addUpdateListener(anim -> updateBalanceContainerHeight(anim));
			valueAnimator.setDuration(500L);
			valueAnimator.start();
		}
	}

	/**
	 * Showing an error also disables Continue, so after this call an error is never paired with an
	 * enabled Continue.
	 */
	protected void showCalculateError(final String errorMessage) {
		calculateErrorView.setText(errorMessage);
		calculateErrorView.setVisibility(View.VISIBLE);
		horizontalButtonBar.getPositiveButton().setEnabled(false);
	}

	/**
	 * The loader takes the link's place while a request runs, so the link can't be clicked again;
	 * hideCalculateLoading swaps them back.
	 */
	protected void showCalculateLoading() {
		calculateFeeDotLoader.setVisibility(View.VISIBLE);
		calculateTextLink.setVisibility(View.GONE);
	}

	protected void hideCalculateLoading() {
		calculateFeeDotLoader.setVisibility(View.GONE);
		calculateTextLink.setVisibility(View.VISIBLE);
	}

	//region butterknife handlers
	@OnClick(R.id.pncpay_balance_transfer_calculate_link) protected void onCalculateClick() {
		trackCalculateClicked();
		final String minimumTransferAmount = controller.getTransferDetails().getMetaData().getMinimumTransferAmount();
		// Only "$" is stripped before parsing, so "$100" becomes 100. The error message gets the
		// original string, "$" included.
		final String minAmount = minimumTransferAmount.replace("$", "");

		// An amount below the minimum shows an error and sends no request; an amount equal to the
		// minimum passes.
		if (transferAmtEditTex.getAmount().doubleValue() < Double.valueOf(minAmount)) {
			showCalculateError(getContext().getResources().getString(R.string.pncpay_balance_transfer_calculate_balance_error).replace("{value}",
					minimumTransferAmount));
			trackMinimumAmountError();
		} else {
			// The request carries the amount as a double and the offer's ticket term code as its
			// offer code; the card id goes in the path argument.
			final PncpayBalanceTransferCalculateFeeRequest calculateFeeRequest = new PncpayBalanceTransferCalculateFeeRequest();
			calculateFeeRequest.setTransferAmount(transferAmtEditTex.getAmount().doubleValue());
			calculateFeeRequest.setOfferCode(controller.getTransferDetails().getOfferDetails().getTicketTermCode());
			// The loader shows before subscribing, and both onSuccess and onError hide it again.
			showCalculateLoading();

			PncpayNetworkModule.getNetworkModule().getPncpayBalanceTransferInteractor()
					.calculateFeeForBalanceTransfer(controller.getTransferDetails().getCardId(),
							calculateFeeRequest)
					.subscribe(new PncpayBaseSubscriber<PncpayBalanceTransferCalculateFeeResponse>() {
						@Override public void onSuccess(final PncpayBalanceTransferCalculateFeeResponse response) {
							hideCalculateLoading();
							// A non-empty fee turns the link into a plain fee label that can't be
							// clicked until the amount changes again.
							if (response != null && response.getTransferFee() != null && !response.getTransferFee().isEmpty()) {
								// get the calculated transfer fee
								final String feeText = response.getTransferFee();
								calculateTextLink.setText(feeText);
								calculateTextLink.setClickable(false);
								calculateTextLink.setTextColor(getResources().getColor(R.color.pnc_darker_text));
								calculateTextLink.setTextSize(17);

								// A new info object is built for each success. Its amount is read
								// from the entry view when the response arrives, not taken from
								// the value sent in the request.
								transferInfo = new PncpayBalanceTransferAmountInfo();
								/***
								 * Turn the fee value from a format of $14.95 into a raw value of 14.95.
								 * Performing a replaceAll of , (commas) to handle case where fee is >= $1,000.00.
								 */
								transferInfo.setTransferAmount(transferAmtEditTex.getAmount());
								transferInfo.setTransferFee(new BigDecimal(ViewTextUtils.stripSymbol("$", response.getTransferFee() != null ? response.getTransferFee() : "").replaceAll(",", "")));

								// Continue is turned on only here, once credit covers amount plus
								// fee; otherwise the insufficient-credit error and event follow.
								if (hasSufficientCredit(response.getTransferFee())) {
									horizontalButtonBar.getPositiveButton().setEnabled(true);
								} else {
									horizontalButtonBar.getPositiveButton().setEnabled(false);
									showCalculateError(getContext().getResources().getString(R.string.pncpay_balance_transfer_calculate_balance_insufficient));
									trackInsufficientCredit();
								}
							} else {
								// A null response or missing fee goes through onError so it gets
								// the same tracking and service error message.
								onError(new NullPointerException());
							}
						}

						// Every failure ends with the generic service error. Continue stays off
						// because showCalculateError disables it.
						@Override public void onError(final Throwable e) {
							trackCalculateFailed();
							hideCalculateLoading();
							showCalculateError(getContext().getResources().getString(R.string.pncpay_balance_transfer_calculate_service_error));
						}
					});
		}
	}

	/**
	 * Same pattern as back, except that confirming here also clears the model's amount info.
	 */
	@OnClick(R.id.pncpay_horizontal_button_bar_negative) protected void onCancel() {
		if (amountChanged) {
			ConfirmDialog.buildCancelConfirmation(getContext(), this::onCancelDialogConfirmed).show();
		} else {
			controller.exitFlow();
		}
	}

	/**
	 * Stores transferInfo on the model, asks page 1 to refresh its amounts, then moves on.
	 * Continue is enabled only after a calculation passes the credit check, so transferInfo is set
	 * by then.
	 */
	@OnClick(R.id.pncpay_horizontal_button_bar_positive) protected void onContinue() {
		controller.getTransferModel().setAmountInfo(transferInfo);
		((PncpayBalanceTransferCreditorInfoView) controller.getPage(1)).updateAmounts();
		controller.nextPage();
	}
	//endregion
}
