/*
 * Shows the amount-entry step of a balance transfer for one card offer: card details, an amount
 * field, a fee calculation link and Cancel/Continue buttons. A host must be attached through
 * setHost before offer data is read, because every bind and calculate step reads
 * presenter.getOfferData(). Editing the amount expands the form and disables Continue. Tapping
 * calculate checks the minimum amount and calls the fee service; a usable fee with enough
 * available credit stores a PncpayBalanceTransferAmountInfo and enables Continue. Continue passes
 * that info to the presenter's listener and moves to the next page, while Cancel may ask before
 * discarding edits.
 */
package SelvoFen.balancetransfer3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.content.ContextCompat;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.analytics.BalanceTransferAction;
import SelvoFen.balancetransfer.BalanceTransferPage;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import SelvoFen.pncpay.transfer.BalanceTransferData;
import SelvoFen.binding3.PncpayBtAddAmountBinding;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferCalculateFeeRequest;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardDetail;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import java.math.BigDecimal;

public class BalanceTransferFeeView extends LinearLayout implements BalanceTransferPage {

    public BalanceTransferScreen presenter;
    public PncpayBtAddAmountBinding binding;
    /**
     * Set once the form has been animated open, so the expansion runs only on the first edit;
     * setHost clears it so a newly attached host starts collapsed.
     */
    public boolean isExpanded = false;
    /**
     * Built only inside a successful fee response and null until then; showBalanceTransferDetails
     * hands it to the listener as it is.
     */
    public PncpayBalanceTransferAmountInfo transferAmountInfo;
    /**
     * Becomes true on the first text change and is not reset here; it decides whether leaving the
     * page shows the data-loss dialog.
     */
    public boolean amountEdited = false;

    public BalanceTransferFeeView(Context context) {
        super(context);

        // Inflation and button wiring happen here, before setHost, so binding exists when a host
        // is attached; offer data is bound only later in setHost.
        setupViews(context);
    }

    public BalanceTransferFeeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setupViews(context);
    }

    /**
     * Runs on each attach: it resets expansion, stores the presenter and gives it a fresh
     * BalanceTransferData as listener, which later receives the amount info. bindOfferDetails runs
     * last because it reads the presenter's offer data.
     */
    @Override
    public void setHost(@Nonnull BalanceTransferScreen host) {
        isExpanded = false;
        presenter = host;
        binding.pncpayBtAddAmtBtnContainer.setButtonLabels(com.qualevik.fidosdklib.R.string.cancel, R.string.continue_button);
        BalanceTransferData data = new BalanceTransferData();
        presenter.setListener(data);
        bindOfferDetails();
    }

    /**
     * Fills the card tile from the offer's card details: art loaded as a credit card, the account
     * name, the offer name, "<dots prefix> <last four>" as the number and "<label>: <value>" for
     * available credit, using the credit string as returned.
     */
    public final void populateCardDetails() {
        PncpayBalanceTransferCardDetail cardDetails = presenter.getOfferData().getCardDetails();

        CardArtImages.loadCardArt(binding.pncpayBalanceTransferCardInfoView.cardArtImage,
                cardDetails.getCardArtDetails(),
                "CREDIT_CARD",
                cardDetails.getAccountClassification());

        binding.pncpayBalanceTransferCardInfoView.cardName.setText(cardDetails.getAccountName());
        binding.pncpayBalanceTransferCardInfoView.cardOfferNameValue.setText(presenter.getOfferData().getOfferDetails().getOfferName());
        String cardEnding = String.format("%s %s",
                getContext().getResources().getString(R.string.pncpay_card_prefix_dots),
                cardDetails.getLastFourDigits());
        binding.pncpayBalanceTransferCardInfoView.cardNumber.setText(cardEnding);
        String availableCredit = String.format("%s: %s",
                getContext().getString(R.string.pncpay_balance_transfer_available_credit),
                cardDetails.getAvailableCredit());
        binding.pncpayBalanceTransferCardInfoView.availableCredit.setText(availableCredit);
        // Marks the card name as a heading for accessibility services.
        ViewUtils2.setHeading(binding.pncpayBalanceTransferCardInfoView.cardName, true);
    }

    public final void bindOfferDetails() {
        populateCardDetails();
        // Continue stays disabled until a calculation succeeds with enough credit.
        binding.pncpayBtAddAmtBtnContainer.getPositiveButton().setEnabled(false);
        binding.pncpayCalculateFeeErrorView.setVisibility(GONE);

        // The expiry footer appears only for offer codes "M" or "A", compared ignoring case; every
        // other code hides it.
        if ("M".equalsIgnoreCase(presenter.getOfferData().getOfferDetails().getOfferCode())
                || "A".equalsIgnoreCase(presenter.getOfferData().getOfferDetails().getOfferCode())) {
            binding.balanceExpiresFooter.setVisibility(VISIBLE);

            // The expiry date string goes through Long.valueOf before formatting, so a non-numeric
            // value throws NumberFormatException here.
            binding.balanceExpiresFooter.setText(String.format(getContext().getString(R
                    .string.pncpay_balance_transfer_creditor_details_footer_txt2),
                    FormatUtils.getDateFormatMmDdYyyy(getContext()).format(
                            Long.valueOf(presenter.getOfferData().getOfferDetails().getExpiryDate()))));
        } else {
            binding.balanceExpiresFooter.setVisibility(GONE);
        }

        // Setup loading indicator
        binding.pncpayTransferInLineLoader.setActiveDotColor(
                ThemeUtilsKt.getColorAttr(getContext(), R.attr.activeLoadingDotColor,
                        ContextCompat.getColor(getContext(), R.color.pnc_blue_base)));
        binding.pncpayTransferInLineLoader.setInActiveDotColor(
                ThemeUtilsKt.getColorAttr(getContext(), R.attr.inactiveLoadingDotColor,
                        ContextCompat.getColor(getContext(), R.color.pnc_blue_light)));
        binding.pncpayTransferInLineLoader.setDotMargin(25);
        binding.pncpayTransferInLineLoader.setDotRadius(6);
        // Hidden until calculateFee calls showLoadingDots.
        binding.pncpayTransferInLineLoader.setVisibility(GONE);

        // Registered after the initial state is set up, so the setup above never counts as an
        // edit.
        binding.pncpayTransferFeeEditText.setOnTextChangeListener(this::onAmountChanged);
    }

    public final void setupViews(Context context) {
        binding = PncpayBtAddAmountBinding.inflateWithParent(LayoutInflater.from(context), this, true);

        // The negative (Cancel) button goes through onCloseRequested; the positive (Continue)
        // button opens the details page.
        binding.pncpayBtAddAmtBtnContainer.getBinding().negativeButton.setOnClickListener(this::onPrimaryClicked);
        binding.pncpayBtAddAmtBtnContainer.getBinding().positiveButton.setOnClickListener(this::onDetailsClicked);

        // Joins the form label, the calculate text and the word for button with spaces, so a
        // screen reader announces the link as a button.
        binding.pncpayTransferCalculateLink.setContentDescription(String.format("%s %s %s",
                context.getString(R.string.pncpay_balance_transfer_form_fee_form),
                context.getString(R.string.pncpay_balance_transfer_calculate),
                context.getString(R.string.button)));
        binding.pncpayTransferCalculateLink.setOnClickListener(this::onCalculateClicked);
    }

    /**
     * Any edit invalidates an earlier fee: Continue is disabled, the link goes from the fee text
     * back to a clickable calculate label at size 16, and any error is hidden.
     */
    public final void onAmountChanged(CharSequence s, int start, int before, int count) {
        amountEdited = true;
        expandForm();
        binding.pncpayBtAddAmtBtnContainer.getPositiveButton().setEnabled(false);
        binding.pncpayTransferCalculateLink.setText(
                getContext().getResources().getString(
                        R.string.pncpay_balance_transfer_calculate));
        binding.pncpayTransferCalculateLink.setClickable(true);
        binding.pncpayTransferCalculateLink.setTextSize(16.0F);
        binding.pncpayCalculateFeeErrorView.setVisibility(GONE);
    }

    public final void onCalculateClicked(View v) {
        calculateFee();
    }

    /**
     * Called on each animation frame; writing the height back through setLayoutParams makes the
     * container lay out again at the new size.
     */
    public final void updateFormHeight(ValueAnimator valueAnimator) {
        int formHeight = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = binding.balanceContainerRelativeLayout.getLayoutParams();
        layoutParams.height = formHeight;
        binding.balanceContainerRelativeLayout.setLayoutParams(layoutParams);
    }

    public final void expandForm() {
        if (!isExpanded) {
            binding.dividerText.setVisibility(VISIBLE);
            binding.pncpayTransferFeeCalculateTile.setVisibility(VISIBLE);
            isExpanded = true;
            // Doubles the container height over 500 ms
            ValueAnimator valueAnimator = ValueAnimator.ofInt(binding.balanceContainerRelativeLayout.getMeasuredHeight(),
                    binding.balanceContainerRelativeLayout.getMeasuredHeight() * 2);
            valueAnimator.addUpdateListener(valueAnimator1 -> updateFormHeight(valueAnimator1));

            valueAnimator.setDuration(500);
            valueAnimator.start();
        }
    }

    /**
     * The loader and the link swap, so only one of them shows while the call runs.
     */
    public final void showLoadingDots() {
        binding.pncpayTransferInLineLoader.setVisibility(VISIBLE);
        binding.pncpayTransferCalculateLink.setVisibility(GONE);
    }

    public final void showCalculateButton() {
        binding.pncpayTransferInLineLoader.setVisibility(GONE);
        binding.pncpayTransferCalculateLink.setVisibility(VISIBLE);
    }

    /**
     * Adds the entered amount and the given fee, then compares the sum with the card's available
     * credit; both strings go through stripCurrencySymbols before parsing. For an amount of 1000,
     * a fee of "$30.00" and credit of "$1500.00", 1030 is checked against 1500 and passes; equal
     * values also pass.
     */
    public final boolean hasSufficientCreditFor(String amount) {

        double newAmount = Double.valueOf(binding.pncpayTransferFeeEditText.getAmount().toString()) + Double.valueOf(
                PaymentTextUtil.stripCurrencySymbols(amount));

        return Double.parseDouble(PaymentTextUtil.stripCurrencySymbols(
                presenter.getOfferData().getCardDetails().getAvailableCredit())) >= newAmount;

    }

    public final void trackErrorEvent() {
        AdobeAnalytics.trackAction(BalanceTransferAction.calculateFeeError(null));
    }

    public final void trackCalculateEvent() {
        AdobeAnalytics.trackAction(BalanceTransferAction.calculateFee(null));
    }

    /**
     * Records the insufficient-funds action; it is called only when a fee is known but the credit
     * is short.
     */
    public final void trackSuccessEvent() {
        AdobeAnalytics.trackAction(BalanceTransferAction.insufficientFunds(null));
    }

    /**
     * Records the minimum-not-met action from the minimum check in calculateFee.
     */
    public final void trackFailureEvent() {
        AdobeAnalytics.trackAction(BalanceTransferAction.minimumTransferNotMetError(null));
    }

    /**
     * Passed as a method reference to the fee interactor; reads the same session flag that decides
     * which request fields are filled.
     */
    public static Boolean isBalanceTransferEnabled() throws Throwable {
        return SessionStorageKt.getSessionStorage().isBalanceTransferEnabled();
    }

    /**
     * Tracks the tap, then checks the minimum before any network call.
     */
    public void calculateFee() {
        trackCalculateEvent();

        String minimumTransferAmount = presenter.getOfferData().getMetaData().getMinimumTransferAmount();
        // Only "$" is removed from the minimum: "$500" becomes 500, so an amount of 400 fails,
        // shows the error with "{value}" replaced by the original "$500" text and returns without
        // calling the service.
        String filteredMinimumAmount = minimumTransferAmount.replace("$", "");
        if (binding.pncpayTransferFeeEditText.getAmount().doubleValue() < Double.valueOf(filteredMinimumAmount)) {
            showErrorMessage(getContext().
                    getResources().getString(R.string.pncpay_balance_transfer_calculate_balance_error)
                    .replace("{value}", minimumTransferAmount));
            trackFailureEvent();
            return;
        }

        PncpayBalanceTransferCalculateFeeRequest requestData = null;

        if (SessionStorageKt.getSessionStorage().isBalanceTransferEnabled()) {
            // Fee and rate are only sent when the session flag is set
            requestData = new PncpayBalanceTransferCalculateFeeRequest(
                    presenter.getOfferData().getOfferDetails().getTicketTermCode(),
                    binding.pncpayTransferFeeEditText.getAmount().doubleValue(),
                    presenter.getOfferData().getOfferDetails().getTransferDetails().getFee(),
                    presenter.getOfferData().getOfferDetails().getTransferDetails().getRate());
        } else {
            requestData = new PncpayBalanceTransferCalculateFeeRequest(
                    presenter.getOfferData().getOfferDetails().getTicketTermCode(),
                    binding.pncpayTransferFeeEditText.getAmount().doubleValue(),
                    null,
                    null);
        }

        // The loader is shown just before the async call; both callbacks call showCalculateButton
        // to bring the link back.
        showLoadingDots();
        PncpayNetworkModule.getNetworkModule().getPncpayBalanceTransferInteractor().calculateFeeForBalanceTransfer(
                presenter.getOfferData().getCardId(),
                requestData, PncpayHttpClient.getHttpClientInstance(), BalanceTransferFeeView::isBalanceTransferEnabled)
                .subscribe(new PncpayBaseSubscriber<PncpayBalanceTransferCalculateFeeResponse>(){
                    @Override
                    public void onSuccess(PncpayBalanceTransferCalculateFeeResponse response) {
                        showCalculateButton();

                        // A null response or missing fee goes through onError so it shows the same
                        // service error.
                        if (response != null && response.getTransferFee() != null && !response.getTransferFee().isEmpty()) {
                            binding.pncpayTransferCalculateLink.setText(
                                    response.getTransferFee());
                            // The link stays unclickable while it shows a fee, until
                            // onAmountChanged resets it.
                            binding.pncpayTransferCalculateLink.setClickable(false);
                            binding.pncpayTransferCalculateLink.setTextColor(ContextCompat.getColor(
                                    getContext(), R.color.pnc_darker_text));
                            binding.pncpayTransferCalculateLink.setTextSize(17);

                            // Amount info is rebuilt on each success. A fee of "$1,234.50" is
                            // stored as 1234.50.
                            transferAmountInfo = new PncpayBalanceTransferAmountInfo();
                            transferAmountInfo.setTransferAmount(binding.pncpayTransferFeeEditText.getAmount());
                            String transferFee = PaymentTextUtil.removeSubstring("$", response.getTransferFee() != null ? response.getTransferFee() : "");
                            transferFee = transferFee.replaceAll(",","");

                            transferAmountInfo.setTransferFee(new BigDecimal(transferFee));

                            // The only place Continue becomes enabled; the insufficient branch
                            // shows an error, which keeps it disabled.
                            if (hasSufficientCreditFor(response.getTransferFee()))
                                binding.pncpayBtAddAmtBtnContainer.getPositiveButton().setEnabled(true);
                            else {
                                binding.pncpayBtAddAmtBtnContainer.getPositiveButton().setEnabled(false);
                                showErrorMessage(getContext().getResources().getString(
                                        R.string.pncpay_balance_transfer_calculate_balance_insufficient));
                                    trackSuccessEvent();
                            }
                        } else {
                            onError(new NullPointerException());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Also reached from onSuccess with a NullPointerException; it tracks the
                        // error, restores the link and shows the generic service message.
                        trackErrorEvent();
                        showCalculateButton();
                        showErrorMessage(getContext().getResources().getString(
                                R.string.pncpay_balance_transfer_calculate_service_error));
                    }
                });

    }

    /**
     * Every error path goes through here, so showing any error also disables Continue.
     */
    public final void showErrorMessage(String errorMessage) {
        binding.pncpayCalculateFeeErrorView.setText(errorMessage);
        binding.pncpayCalculateFeeErrorView.setVisibility(View.VISIBLE);
        ViewUtils2.setLiveRegion(binding.pncpayCalculateFeeErrorView, 1);
        binding.pncpayBtAddAmtBtnContainer.getPositiveButton().setEnabled(false);
    }

    /**
     * With edits, confirming the discard dialog clears the listener's amount info before returning
     * to offers; without edits it returns to offers directly.
     */
    public void onCloseRequested() {
        if (amountEdited) {
            PaymentDialogs.balanceTransferDataLossDialog(getContext(), this::onConfirmDiscard).show();
        } else {
            presenter.showOffersScreen();
        }
    }

    /**
     * Order matters: the listener gets the amount info, then page 1 refreshes its amounts, then
     * the presenter advances. The cast needs page 1 to be a CreditorDetailsView or it throws
     * ClassCastException.
     */
    public void showBalanceTransferDetails() {
        presenter.getListener().setAmountInfo(transferAmountInfo);
        ((CreditorDetailsView) presenter.getPageAt(1)).updateAmounts();
        presenter.nextPage();
    }

    /**
     * Same check as onCloseRequested, but this dialog's callback returns to offers without
     * clearing the amount info; the method always returns true.
     */
    @Override
    public boolean isComplete() {
        if (amountEdited) {
            PaymentDialogs.balanceTransferDataLossDialog(getContext(), this::onCancelDialog).show();
        } else {
            presenter.showOffersScreen();
        }

        return true;
    }

    public final void onCancelDialog(DialogInterface dialogInterface, int i) {
        presenter.showOffersScreen();
    }

    public final void onPrimaryClicked(View view) {
        onCloseRequested();
    }

    public final void onDetailsClicked(View view) {
        showBalanceTransferDetails();
    }

    public final void onConfirmDiscard(DialogInterface dialogInterface, int i) {
        presenter.getListener().setAmountInfo(null);
        presenter.showOffersScreen();

    }
}
