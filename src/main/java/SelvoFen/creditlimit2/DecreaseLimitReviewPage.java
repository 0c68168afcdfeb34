/*
 * Shows the chosen decrease beside the card's current limit and balance, and lets the user confirm
 * or abandon it. The review info arrives as flow data from DecreaseLimitPage and is loaded in
 * onAnimationPrepared. Confirm wraps the requested limit in a DECREASE_REQUEST and pushes
 * CreditLimitRequestPage to send it. Back opens a dialog; accepting it tracks the loss of entered
 * data and leaves the review.
 */
package SelvoFen.creditlimit2;

import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.PncpayManageCreditLimitDecreaseReviewPageBinding;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.analytics.CreditLimitEvent;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ManageCreditLimitRoute;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitRequestData;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitReviewInfo;

import java.math.BigDecimal;
import java.util.Collections;

/**
 * Review page
 */

public class DecreaseLimitReviewPage extends ProcessingPage {
    public PncpayManageCreditLimitDecreaseReviewPageBinding binding;
    /**
     * Set from the flow data; populateReview and submitDecreaseRequest both read it.
     */
    public PncpayManageCreditLimitReviewInfo reviewInfo;

    @Override
    public int getLayoutType() {
        return 2;
    }

    public final void populateReview() {

        // reviewInfo must hold both the limit info and a requested limit, as DecreaseLimitPage
        // sets them before navigating here.
        PncpayManageCreditLimitInfo creditLimitInfo = reviewInfo.getPncpayManageCreditLimitInfo();

        // Card display
        binding.cardNameNumber.setText(AccountLabelFormatter.format(
                getContext(),
                creditLimitInfo.getPncpayPaymentCard().accountName != null ? creditLimitInfo.getPncpayPaymentCard().accountName : "",
                creditLimitInfo.getPncpayPaymentCard().last4Digits != null ? creditLimitInfo.getPncpayPaymentCard().last4Digits : "",
                16,
                false,
                true));

        // Current Limit
        binding.currentLimitVal.setText(FormatUtils.formatCurrency(new BigDecimal(creditLimitInfo.getPncpayPaymentCard().getCreditLimit())));

        // Current Balance
        binding.currentBalanceVal.setText(
                FormatUtils.formatCurrency(creditLimitInfo.getPncpayPaymentCard().getCardBalance().getAmount()));

        // Requested Limit
        String reviewRequestedAmount = FormatUtils.formatCurrency(reviewInfo.getRequestedDecreaseLimit());
        binding.requestedLimitVal.setText(reviewRequestedAmount);
    }

    /**
     * Reached only through the discard dialog callback. It tracks the confirmation event, while
     * showDiscardDialog tracks the prompt itself.
     */
    private void discardAndExit() {
        AdobeAnalytics.trackAction(CreditLimitEvent.cldEnteredDataLostConfirm(null));
        navigateBackToDecreaseForm();
    }

    private void onConfirmClicked(View confirmDecreaseView) {
        submitDecreaseRequest();
    }

    private void onBackClicked(View backView) {
        showDiscardDialog();
    }

    private void navigateBackToDecreaseForm() {
        // The decrease form is taken off the navigation stack first, and then the flow steps back
        // from this page.
        NavigationEngine.getInstance().removeFromStack(Collections.singletonList(DecreaseLimitPage.class));
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .back()
                .navigate();
    }

    /**
     * The dialog receives onDiscardConfirmed as its callback; which button invokes it is decided
     * inside PaymentDialogs.
     */
    public final void showDiscardDialog() {
        AdobeAnalytics.trackAction(CreditLimitEvent.cldEnteredDataLost(null));
        new PaymentDialogs().showDialog(PaymentDialogs.creditLimitCancelReviewDialog(getContext(), this::onDiscardConfirmed));

    }

    public final void onDiscardConfirmed(DialogInterface dlg, int btnId) {
        discardAndExit();
    }

    public final void submitDecreaseRequest() {
        PncpayManageCreditLimitDecreaseRequest decreaseLimitData = new PncpayManageCreditLimitDecreaseRequest();

        // The BigDecimal limit is sent as a double; for example, a reviewed 1200 becomes 1200.0.
        decreaseLimitData.setCreditLimit(reviewInfo.getRequestedDecreaseLimit().doubleValue());

        // This type string must match the DECREASE_REQUEST branch in CreditLimitRequestPage, or no
        // request is sent.
        PncpayManageCreditLimitRequestData requestData = new PncpayManageCreditLimitRequestData("DECREASE_REQUEST");
        requestData.setDecreaseRequest(decreaseLimitData);
        requestData.setCard(reviewInfo.getPncpayManageCreditLimitInfo().getPncpayPaymentCard());

        // push keeps this page under the request page, which reads requestData through
        // getFlowData.
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .page(CreditLimitRequestPage.class)
                .data(requestData)
                .push()
                .navigate();

    }


    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimated) {
        super.onAnimationPrepared(pageData, isAnimated);
        // Reloads and redraws when the preparation is animated or on first preparation; otherwise
        // the review already loaded stays as shown.
        if (isAnimated || reviewInfo == null) {
            reviewInfo = (PncpayManageCreditLimitReviewInfo) getFlowData();
            populateReview();
        }
        AdobeAnalytics.trackState(ManageCreditLimitRoute.cldReview(null));
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_review_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PncpayManageCreditLimitDecreaseReviewPageBinding.inflate(inflater);
        pageView = binding.getRoot();
        binding.buttonBar.getPositiveButton().setOnClickListener(this::onConfirmClicked);
        binding.buttonBar.getNegativeButton().setOnClickListener(this::onBackClicked);
        // Marks the title as a heading for accessibility navigation.
        ViewCompat.setAccessibilityHeading(binding.decreaseLimitTitleText, true);
    }
}
