/*
 * Shows a fraud-alert page whose message and call action depend on the selected card. setPage
 * needs createView to have bound errorMsgView; it picks the credit or debit fraud text and keeps
 * the payment details for the click handler. Tapping the button container dials the number mapped
 * from the card and logs the click, and each setPage call logs a view event.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.action.ActionEvents;
import com.sytarix.analytics.state.TrackingEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;

public class PncpayLostOrStolenFraudPageController extends PncpayBaseController {

    /**
     * Filled by the binding class during createView; setPage writes to it, so createView must run
     * first.
     */
    @BindView(R.id.pncpay_lost_or_stolen_error_message)
    TextView errorMsgView;

    /**
     * Kept from the last non-null page; while it is null, the call button only logs.
     */
    private PncpayPaymentDetails paymentDetails;

    @Override
    public boolean isTerminalPage() {
        return true;
    }

    @Override
    public int getLeftIconType() {
        return 3;
    }

    @Override
    public int getRightIconType() {
        return 1;
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        balanceDisposable = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_lost_or_stolen_fraud_page, parent, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void setPage(Page page, boolean restoring) {
        super.setPage(page, restoring);

        PncpayPaymentCardPageData pageData = (PncpayPaymentCardPageData) page;
        if (pageData != null) {
            paymentDetails = pageData.getPncpayPaymentDetails();
            // Credit cards get the credit fraud text, and every other card gets the debit text.
            if (paymentDetails.getSelectedPaymentCard().isCreditCard()) {
                errorMsgView.setText(R.string.pncpay_contact_pnc_fraud_alert_credit);
            } else {
                errorMsgView.setText(R.string.pncpay_contact_pnc_fraud_alert_debit);
            }
        }
        // Sits outside the null check, so even a null page records a view.
        logFraudAlertView();
    }

    @OnClick(R.id.button_container)
    void handleCallPnc() {
        if (paymentDetails != null) {
            IntentLauncher.launchCall(getActivity(), CardDataMapper.getPhoneNumber(paymentDetails.getSelectedPaymentCard()));
        }
        // Logged whether or not a call was launched.
        logCallPncClick();
    }

    private void logFraudAlertView() {
        AnalyticsTracker.track(TrackingEvents.lostOrStolenFraudAlert(null));
    }

    @Override
    public String getTitle() {
        return getContext().getResources().getString(R.string.pncpay_contact_pnc_title);
    }

    private void logCallPncClick() {
        AnalyticsTracker.track(ActionEvents.lostOrStolenFraudCallPnc(null));
    }
}
