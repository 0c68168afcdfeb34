/*
 * A review page in a paged balance-transfer flow that shows the chosen card, the transfer amounts
 * and the creditor, and then either opens the terms screen or submits the transfer. setHost must
 * run first, because it stores the BalanceTransferScreen host and fills the card summary and
 * footer from its offer data. The creditor page calls updateAmounts before it advances, so this
 * page shows the amount and creditor info held by the host's listener. submitBalanceTransfer
 * builds a request from that same listener and offer data, then routes the host to the success,
 * denied, unavailable or unable-to-submit outcome based on the response type.
 */
package SelvoFen.balancetransfer3;

import SelvoFen.balancetransfer.BalanceTransferPage;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import SelvoFen.balancetransfer.controller.PncpayBalanceTransferTermsController;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.BalanceTransferReviewBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.session.SessionStorage;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferRequest;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardDetail;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCreditorInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

public class BalanceTransferReviewView extends LinearLayout implements BalanceTransferPage {

    public static final int MAX_RETRIES = 3;

    public static final int DELAY_MS = 500;

    /**
     * Set only by setHost; nearly every method dereferences it, so no handler may run before the
     * host is attached.
     */
    public BalanceTransferScreen controller;

    public BalanceTransferReviewBinding binding;

    public BalanceTransferReviewView(Context context) {
        super(context);
        initBinding(context);
    }

    public BalanceTransferReviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout a child of this LinearLayout; every later
     * view lookup goes through the kept binding.
     */
    private void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = BalanceTransferReviewBinding.inflate(inflater, this, true);
    }

    /**
     * Passed as a method reference to the interactor so it can read the session's online flag when
     * it needs it.
     */
    public static Boolean isOnline() throws Throwable {
        return SessionStorage.getInstance().isOnline();
    }

    /**
     * Only confirming the dialog runs onCancelConfirmed; dismissing it leaves the page as it is.
     */
    private void showCancelConfirmation() {
        PaymentDialogs.balanceTransferDataLossDialog(getContext(), this::onCancelConfirmed).show();
    }

    /**
     * The card number line joins the dots prefix string and the last four digits with a space, and
     * the credit line is "label: value", so a credit of 2500.00 shows after the available-credit
     * label and a colon.
     */
    private void bindCardDetails() {
        PncpayBalanceTransferCardDetail cardDetail = controller.getOfferData().getCardDetails();
        CardArtImages.loadCardArt(binding.balanceTransferCardInfo.cardArtImage, cardDetail.getCardArtDetails(), "CREDIT_CARD",
                cardDetail.getAccountClassification());
        binding.balanceTransferCardInfo.cardName.setText(cardDetail.getAccountName());
        ViewUtils2.setAccessibilityHeading(binding.balanceTransferCardInfo.cardName, true);
        binding.balanceTransferCardInfo.cardOfferNameValue.setText(controller.getOfferData().getOfferDetails().getOfferName());
        ViewUtils2.setAccessibilityHeading(binding.reviewHeader, true);
        String accountInfo = String.format("%s %s", getContext().getResources()
                        .getString(R.string.pncpay_card_prefix_dots),
                cardDetail.getLastFourDigits());
        binding.balanceTransferCardInfo.cardNumber.setText(accountInfo);
        String availableCheckCredit = String.format("%s: %s",
                getContext().getString(R.string.pncpay_balance_transfer_available_credit),
                cardDetail.getAvailableCredit());
        binding.balanceTransferCardInfo.availableCredit.setText(availableCheckCredit);
    }

    /**
     * Called only from setHost, after the controller is stored, because the card summary and the
     * footer both read the host's offer data.
     */
    private void setupForm() {
        bindCardDetails();
        ViewUtils2.setAccessibilityHeading(binding.reviewHeader, true);

        binding.reviewBtnContainer.getPositiveButton().setOnClickListener(this::onSubmitClick);
        binding.reviewBtnContainer.getNegativeButton().setOnClickListener(this::onCancelClick);

        // set visibility of footer based on offer code 'M' or 'A'
        if ("M".equalsIgnoreCase(controller.getOfferData().getOfferDetails().getOfferCode())
                || "A".equalsIgnoreCase(controller.getOfferData().getOfferDetails().getOfferCode())) {
            binding.reviewFooter2.setVisibility(View.VISIBLE);

            // The expiry text is parsed with Long.valueOf, which throws NumberFormatException on
            // non-numeric text, before it is formatted into the footer template.
            String expiryDate = FormatUtils.getRedeemRewardsDateFormat(getContext()).format(
                    Long.valueOf(controller.getOfferData().getOfferDetails().getExpiryDate()));
            String footer2Txt = String.format(getContext().getString(
                            R.string.pncpay_balance_transfer_creditor_details_footer_txt2),
                    expiryDate);

            binding.reviewFooter2.setText(footer2Txt);
        } else {
            binding.reviewFooter2.setVisibility(View.GONE);
        }
    }

    /**
     * Both dialog arguments are ignored; the host goes straight back to the offers screen.
     */
    public final void onCancelConfirmed(DialogInterface dialog, int which) {
        controller.showOffersScreen();
    }

    public final void onSubmitClick(View view) {
        openConfirmationScreen();
    }

    public final void onCancelClick(View view) {
        showCancelConfirmation();
    }

    /**
     * Runs only when the host has a listener, and it then expects non-null amount and creditor
     * info; the total is the BigDecimal sum, e.g. 1000.00 plus a 30.00 fee gives 1030.00 before
     * formatting.
     */
    public void updateAmounts() {
        if (controller.getListener() != null) {
            PncpayBalanceTransferAmountInfo amountInfo = controller.getListener().getAmountInfo();
            binding.transferAmount.setText(FormatUtils.formatAmount(amountInfo.getTransferAmount()));
            binding.transferFee.setText(FormatUtils.formatAmount(amountInfo.getTransferFee()));
            binding.transferTotal.setText(FormatUtils.formatAmount(amountInfo.getTransferAmount().add(amountInfo.getTransferFee())));

            PncpayBalanceTransferCreditorInfo creditorInfo = controller.getListener().getCreditorInfo();
            binding.creditorName.setText(creditorInfo.getCreditorName());
            binding.accountNumber.setText(creditorInfo.getAccountNumber());
            binding.paymentAddress.setText(creditorInfo.getFullAddress());
        }
    }

    /**
     * The host is handed to the listener before navigation so that the terms controller, which
     * gets the listener as its payload, can reach the transfer flow.
     */
    public final void openConfirmationScreen() {
        controller.getListener().setTransferContext(controller);
        NavigationEngine.getInstance()
                .newTransaction()
                .controllerClass(PncpayBalanceTransferTermsController.class)
                .payload(controller.getListener())
                .commit();
    }

    public void submitBalanceTransfer() {
        final PncpayBalanceTransferRequest request;
        // Online requests carry the offer id and the formatted fee; offline requests send null for
        // both and keep the other fields the same.
        if (SessionStorage.getInstance().isOnline()) {
            request = new PncpayBalanceTransferRequest(
                    controller.getListener().getCreditorInfo().getAccountNumber(),
                    controller.getListener().getCreditorInfo().getCreditorName(),
                    controller.getListener().getCreditorInfo().getStreetAddress(),
                    controller.getListener().getCreditorInfo().getCity(),
                    controller.getListener().getCreditorInfo().getState(),
                    controller.getListener().getCreditorInfo().getZipCode(),
                    controller.getListener().getAmountInfo().getTransferAmount().doubleValue(),
                    controller.getOfferData().getOfferDetails().getTicketTermCode(),
                    controller.getOfferData().getOfferDetails().getBalanceOfferId(),
                    FormatUtils.formatAmount(controller.getListener().getAmountInfo().getTransferFee())
            );
        } else {
            request = new PncpayBalanceTransferRequest(
                    controller.getListener().getCreditorInfo().getAccountNumber(),
                    controller.getListener().getCreditorInfo().getCreditorName(),
                    controller.getListener().getCreditorInfo().getStreetAddress(),
                    controller.getListener().getCreditorInfo().getCity(),
                    controller.getListener().getCreditorInfo().getState(),
                    controller.getListener().getCreditorInfo().getZipCode(),
                    controller.getListener().getAmountInfo().getTransferAmount().doubleValue(),
                    controller.getOfferData().getOfferDetails().getTicketTermCode(),
                    null,
                    null
            );
        }

        // Processing is shown before the request and hidden first in onSuccess or onError,
        // whatever the outcome.
        controller.getRouter().showProcessing();

        // The request goes out for the offer's card id, and the isOnline reference lets the
        // interactor check connectivity itself.
        PncpayNetworkModule.getNetworkModule()
                .getPncpayBalanceTransferInteractor()
                .submitForBalanceTransfer(
                        controller.getOfferData().getCardId(), request,
                        PncpayHttpClient.getHttpClientInstance(),
                        BalanceTransferReviewView::isOnline)
                .subscribe(new PncpayBaseSubscriber<BalanceTransferResponse>() {
                    @Override
                    public void onSuccess(BalanceTransferResponse response) {
                        controller.getRouter().hideProcessing();
                        // On Success the success page at index 3 is filled before nextPage shows
                        // it; a response matching none of the four types only hides processing and
                        // stays on this page.
                        if (response instanceof BalanceTransferResponse.Success) {
                            ((BalanceTransferSuccessView) controller.getPageAt(3)).bindTransferData();
                            controller.nextPage();
                        } else if (response instanceof BalanceTransferResponse.Denied) {
                            controller.showDenied();
                        } else if (response instanceof BalanceTransferResponse.ServiceUnavailable) {
                            controller.showServiceUnavailable();
                        } else if (response instanceof BalanceTransferResponse.Failure) {
                            controller.showUnableToSubmit();
                        }
                    }

                    @Override
                    public void onError(@Nonnull Throwable ex) {
                        controller.getRouter().hideProcessing();
                        controller.showUnableToSubmit();

                    }
                });
    }

    /**
     * Steps the host back one page and always returns true; this page has no completion check of
     * its own.
     */
    @Override
    public boolean isComplete() {
        controller.previousPage();
        return true;
    }

    @Override
    public void setHost(@Nonnull BalanceTransferScreen host) {
        this.controller = host;
        binding.reviewBtnContainer.setButtonLabels(com.qualevik.fidosdklib.R.string.cancel, R.string.submit);
        setupForm();
    }
}
