/*
 * Shows the card, offer, transfer amounts and creditor details the user entered, and lets them
 * cancel or go on to the terms screen. The presenter passed to setPresenter is the shared state:
 * each bind and submit method reads the card offer and transfer data from it, so setPresenter must
 * run first. setPresenter fills the card section and the offer-expiry footer, and
 * bindTransferAmounts fills the amounts and creditor when it is called. submitTransfer builds a
 * request from the same data and sends it through the network module. On success it fills the
 * success screen and then asks the presenter to move forward.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardDetail;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCreditorInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferRequest;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import com.sytarix.mbl.pncpay.ui.balancetransfer.BalanceTransferPresenter;
import com.sytarix.mbl.pncpay.ui.balancetransfer.controller.PncpayBalanceTransferTermsAndConditionsController;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

/**
 * Review/confirmation screen in balance transfer flow.
 */
public class PncpayBalanceTransferReviewView extends LinearLayout implements BalanceTransferScreen {

    /**
     * Button bar whose labels are set in setPresenter; its negative and positive buttons reach
     * onCancel and onContinue through the binding.
     */
    @BindView(R.id.review_btn_container) PncpayHorizontalButtonBar reviewBtnContainer;

    /**
     * Null until setPresenter runs, so any method here that reads it before then throws a
     * NullPointerException.
     */
    protected BalanceTransferPresenter presenter;

    @BindView(R.id.card_available_credit) TextView availableCreditBalanceView;
    @BindView(R.id.card_number) TextView cardLastFourDigitsView;
    @BindView(R.id.card_name) TextView cardNameView;
    @BindView(R.id.card_offer_name_value) TextView cardOfferNameView;
    @BindView(R.id.card_image) ImageView cardArtImgView;
    @BindView(R.id.creditor_name) TextView creditorNameView;
    @BindView(R.id.account_number) TextView creditorAccountNumberView;
    @BindView(R.id.payment_address) TextView paymentAddressView;
    @BindView(R.id.transfer_amount) TextView amountView;
    @BindView(R.id.transfer_fee) TextView feeView;
    @BindView(R.id.transfer_total) TextView amountTotalView;
    @BindView(R.id.review_footer2) TextView balanceExpiresFooterView;

    public PncpayBalanceTransferReviewView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout with this LinearLayout as root, so the ids exist before
        // ButterKnife.bind looks them up; binding first would fail on the required views.
        inflate(context, R.layout.pncpay_bt_review_view, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onCancel() {
        // Cancelling is not immediate: the transfer is cancelled only when the dialog invokes
        // onCancelConfirmed.
        ConfirmDialog dialog = ConfirmDialog.createCancelDialog(this.getContext(), this::onCancelConfirmed);
        dialog.show();
    }

    /**
     * The dialog and which arguments are ignored; the signature exists so the method reference
     * fits the dialog callback.
     */
    private void onCancelConfirmed(DialogInterface dialog, int which) {
        presenter.cancelTransfer();
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onContinue() {
        // The transfer data gets a reference back to the presenter because the terms controller
        // receives only this model.
        presenter.getTransferData().setPresenter(presenter);

        // Moves forward to the terms controller with the transfer data as its model; the positive
        // button labelled Submit does not send the transfer from here.
        Navigator.getInstance()
                    .forward()
                    .controller(PncpayBalanceTransferTermsAndConditionsController.class)
                    .model(presenter.getTransferData())
                    .go();
    }

    /**
     * Fills the card details first, then shows the footer only for offer codes "M" or "A",
     * ignoring case. For example, code "m" shows the expiry date in the AnnualIncomeFormatter date
     * format, and any other code hides the footer.
     */
    private void updateOfferExpiry() {
        bindCardDetails();
        if ("M".equalsIgnoreCase(presenter.getCardOffer().getOfferDetails().getOfferCode())
                        || "A".equalsIgnoreCase(presenter.getCardOffer().getOfferDetails().getOfferCode())) {
            balanceExpiresFooterView.setVisibility(View.VISIBLE);
            balanceExpiresFooterView.setText(String.format(
                        getContext().getString(R.string.pncpay_balance_transfer_creditor_details_footer_txt2),
                        AnnualIncomeFormatter.getDateFormat(getContext()).format(presenter.getCardOffer()
                                    .getOfferDetails().getExpiryDate())));
        } else {
            // GONE rather than INVISIBLE, so the hidden footer takes no space in the layout.
            balanceExpiresFooterView.setVisibility(View.GONE);
        }
    }

    private void bindCardDetails() {
        PncpayBalanceTransferCardDetail ccDetails = presenter.getCardOffer().getCardDetails();

        // Card art is loaded with the fixed type "CREDIT_CARD" together with the account's
        // classification.
        CardImageLoader.loadCardArt(cardArtImgView, ccDetails.getCardArtDetails(),
                    "CREDIT_CARD", ccDetails.getAccountClassification());
        cardNameView.setText(ccDetails.getAccountName());
        cardOfferNameView.setText(presenter.getCardOffer().getOfferDetails().getOfferName());

        // Prefix string and last four digits joined by one space; a prefix P and digits 1234 give
        // "P 1234".
        String cardNumSuffix = String.format("%s %s",
                    getContext().getResources().getString(R.string.pncpay_card_prefix_dots),
                    ccDetails.getLastFourDigits());
        cardLastFourDigitsView.setText(cardNumSuffix);

        // Label, colon, value; the available credit is printed through %s as the DTO returns it,
        // with no currency formatting here.
        String availableCreditBalanceText = String.format("%s: %s",
                    getContext().getString(R.string.pncpay_balance_transfer_available_credit),
                    ccDetails.getAvailableCredit());
        availableCreditBalanceView.setText(availableCreditBalanceText);
    }

    @Override public void setPresenter(BalanceTransferPresenter aPresenter) {
        // Stored before updateOfferExpiry, which reads the card offer through it.
        presenter = aPresenter;
        reviewBtnContainer.setButtonLabels(R.string.cancel, R.string.submit);

        updateOfferExpiry();
    }

    @Override public boolean handleBack() {
        // Delegates to the presenter and returns true, so the caller treats back as handled.
        presenter.goBack();
        return true;
    }

    //other non-interface methods
    public void bindTransferAmounts() {
        // Nothing is set when there is no transfer data; when there is, its amount and creditor
        // info are dereferenced without checks.
        if (presenter.getTransferData() != null) {
            //transfer amounts section
            PncpayBalanceTransferAmountInfo amountInfo = presenter.getTransferData().getAmountInfo();
            amountView.setText(AnnualIncomeFormatter.formatCurrency(amountInfo.getTransferAmount()));
            feeView.setText(AnnualIncomeFormatter.formatCurrency(amountInfo.getTransferFee()));
            // Total is amount plus fee before formatting; amount 1000.00 and fee 30.00 show a
            // total of 1030.00.
            amountTotalView.setText(AnnualIncomeFormatter.formatCurrency(amountInfo.getTransferAmount().add(
                        amountInfo.getTransferFee())));

            //creditor info section
            PncpayBalanceTransferCreditorInfo creditorInfo = presenter.getTransferData().getCreditorInfo();
            creditorNameView.setText(creditorInfo.getCreditorName());
            creditorAccountNumberView.setText(creditorInfo.getAccountNumber());
            paymentAddressView.setText(creditorInfo.getFullAddress());
        }
    }

    public void submitTransfer() {
        // Request built from the creditor fields, the amount converted with doubleValue, and the
        // offer's term code.
        PncpayBalanceTransferRequest transferRequest = new PncpayBalanceTransferRequest(
                    presenter.getTransferData().getCreditorInfo().getAccountNumber(),
                    presenter.getTransferData().getCreditorInfo().getCreditorName(),
                    presenter.getTransferData().getCreditorInfo().getStreetAddress(),
                    presenter.getTransferData().getCreditorInfo().getCity(),
                    presenter.getTransferData().getCreditorInfo().getState(),
                    presenter.getTransferData().getCreditorInfo().getZipCode(),
                    presenter.getTransferData().getAmountInfo().getTransferAmount().doubleValue(),
                    presenter.getCardOffer().getOfferDetails().getTicketTermCode());

        // Progress is shown before subscribing, and both the error and the success paths hide it
        // again.
        presenter.getHost().showProgress();

        PncpayBaseSubscriber<Void> doTransfer = new PncpayBaseSubscriber<Void>() {
            private void handleError(Throwable error) {
                presenter.getHost().hideProgress();
                presenter.handleError(error);
            }

            @Override public void onError(Throwable error) {
                // Errors are handled 500 ms later through a Handler on the calling thread's
                // looper, while success is handled at once.
                new Handler().postDelayed(() -> handleError(error), 500);
            }

            // Order matters: hide progress, report submission, bind the success screen's data,
            // then advance so it appears already filled. Screen 3 is cast to the success view, so
            // any other view at that index throws ClassCastException.
            @Override public void onSuccess(Void dtoResponse) {
                presenter.getHost().hideProgress();
                presenter.onTransferSubmitted();
                PncpayBalanceTransferSuccessView successView =
                            (PncpayBalanceTransferSuccessView) presenter.getScreen(3);
                successView.bindTransferInfo();
                presenter.showNextScreen();
            }
        };

        // Sent for the offer's card id; subscribe starts the call and delivers the result to
        // doTransfer.
        PncpayNetworkModule.getNetworkModule().getPncpayBalanceTransferInteractor()
                    .submitForBalanceTransfer(presenter.getCardOffer().getCardId(), transferRequest)
                    .subscribe(doTransfer);
    }

}
