/*
 * Shows the unable-to-report page after a lost-or-stolen report fails. When page data arrives,
 * onAnimationPrepared tracks a credit or debit analytics state for the selected card and then
 * wires the two buttons of the bound button bar with the payment details. The positive button
 * passes a value formatted from the selected card to PncpayDeviceSecurity.callPhoneNumber and then
 * tracks a credit or debit call action. The negative button closes the flow through
 * PncpayFlowNavigator. The buttons have listeners only after onCreateView has bound them and
 * onAnimationPrepared has received non-null data.
 */
package com.sytarix.mbl.pncpay.lostorstolen.ui.controller;

import SelvoFen.analytics.LostStolen;
import androidx.annotation.Nullable;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.LostStolenRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

/**
 * The Lost or Stolen page controller
 */
public class PncpayLostOrStolenFailedPageController extends ProcessingPage {

    /**
     * Filled in by PncpayLostOrStolenFailedPageController_ViewBinding during the ButterKnife.bind
     * call in onCreateView.
     */
    @BindView(R.id.button_container)
    protected PncpayVerticalButtonBar buttons;

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_lost_or_stolen_unable_to_report);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inherited pageView field is assigned in the same expression that binds the views.
        ButterKnife.bind(this,
                pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_lost_or_stolen_failed_page, container, false));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean didAnimate) {
        super.onAnimationPrepared(pageData, didAnimate);
        // The cast requires null or a PncpayPaymentCardPageData; any other type throws
        // ClassCastException. When the data is non-null, its payment details and selected card are
        // read without null checks. Null data skips both the tracking and the button setup, so the
        // buttons get no listeners.
        PncpayPaymentCardPageData data = (PncpayPaymentCardPageData) pageData;
        if (data != null) {
            if (data.getPncpayPaymentDetails().getSelectedPaymentCard().isCreditCard()) {
                showCreditCardAction();
            } else {
                showDebitCardAction();
            }
            setupButtons(data.getPncpayPaymentDetails());
        }
    }

    public final void setupButtons(PncpayPaymentDetails pncpayPaymentDetails) {
        buttons.updateButtons(R.string.pncpay_call_pnc, com.qualevik.fidosdklib.R.string.ok);
        // The lambda captures pncpayPaymentDetails, so a later click uses the details from the
        // page data that set up the buttons.
        buttons.getPositiveButton().setOnClickListener((view) -> onPositiveClick(pncpayPaymentDetails, view));
        buttons.getNegativeButton().setOnClickListener((view) -> onNegativeClick(view));
    }

    public final void onPositiveClick(PncpayPaymentDetails pncpayPaymentDetails, View view) {
        showCardStatus(pncpayPaymentDetails);
    }

    public final void onNegativeClick(View view) {
        dialPnc();
    }

    public void dialPnc() {
        // Builds a navigation flow whose only step is close, then runs it; nothing here places a
        // call.
        PncpayFlowNavigator.getInstance().newFlowBuilder().close().navigate();
    }

    public void showCardStatus(PncpayPaymentDetails pncpayPaymentDetails) {
        // Null details do nothing. Otherwise the selected card must be non-null, because it is
        // read twice without a check.
        if (pncpayPaymentDetails != null) {
            // The call request is made first and the analytics action is tracked after it.
            PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.format(pncpayPaymentDetails.getSelectedPaymentCard()));

            if (pncpayPaymentDetails.getSelectedPaymentCard().isCreditCard()) {
                showCreditCardMessage();
            } else {
                showDebitCardMessage();
            }
        }
    }

    /**
     * Each show* method only sends analytics with a null argument. The ...Action pair tracks a
     * screen state when data arrives, and the ...Message pair tracks a call action after the
     * positive click.
     */
    public final void showCreditCardMessage() {
        AdobeAnalytics.trackAction(LostStolen.creditErrorCall(null));
    }

    public final void showCreditCardAction() {
        AdobeAnalytics.trackState(LostStolenRoute.creditUnableToReportError(null));
    }

    public final void showDebitCardMessage() {
        AdobeAnalytics.trackAction(LostStolen.debitErrorCall(null));
    }

    public final void showDebitCardAction() {
        AdobeAnalytics.trackState(LostStolenRoute.debitUnableToReportError(null));
    }
}
