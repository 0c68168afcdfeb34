/*
 * Shows the page saying a lost-or-stolen report could not be made, with a button bar of two
 * actions. One action dials the phone number mapped from the selected card, and the other
 * navigates back. setPage must receive PncpayPaymentCardPageData after createView has bound the
 * button bar. It logs a credit or debit view event and wires both buttons with the page's payment
 * details. The call button also logs a credit or debit action event, chosen by the same card-type
 * check.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.action.ActionEvents;
import com.sytarix.analytics.state.TrackingEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayLostOrStolenFailedPageController extends PncpayBaseController {

    /**
     * Set by the companion binding class during createView; it is null before that and after
     * unbind.
     */
    @BindView(R.id.button_container)
    protected PncpayVerticalButtonBar buttons;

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
        return 2;
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        // The inflated root goes into the inherited balanceDisposable field, and the same root is
        // then passed to ButterKnife so the buttons field resolves against it.
        balanceDisposable = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_lost_or_stolen_failed_page, parent, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public String getTitle() {
        return getContext().getResources().getString(R.string.pncpay_lost_or_stolen_unable_to_report);
    }

    @Override
    public void setPage(Page page, boolean restoring) {
        super.setPage(page, restoring);
        PncpayPaymentCardPageData cardPageData = (PncpayPaymentCardPageData) page;
        // A null page skips both tracking and button setup, so the buttons get no click handlers
        // from this page.
        if (cardPageData != null) {
            // Card type picks the event: credit cards log the credit view, and every other card
            // logs the debit view.
            if (cardPageData.getPncpayPaymentDetails().getSelectedPaymentCard().isCreditCard()) {
                trackCreditCardView();
            } else {
                trackDebitCardView();
            }

            // The buttons capture these details, so later clicks use the details from the most
            // recent setPage call.
            setupButtons(cardPageData.getPncpayPaymentDetails());
        }
    }

    /**
     * Pops back through PncpayNavigator; the negative button runs this.
     */
    protected void dialPnc() {
        PncpayNavigator.getInstance().builder().back().navigate();
    }

    /**
     * Null details do nothing: no call and no event. Otherwise the call starts first, then the
     * card type picks the credit or debit action event.
     */
    protected void callPncAndTrack(PncpayPaymentDetails paymentDetails) {
        if (paymentDetails != null) {
            IntentLauncher.launchCall(getActivity(), CardDataMapper.getPhoneNumber(paymentDetails.getSelectedPaymentCard()));
            if (paymentDetails.getSelectedPaymentCard().isCreditCard()) {
                trackCreditCardFailure();
            } else {
                trackDebitCardFailure();
            }
        }
    }

    private void trackCreditCardView() {
        AnalyticsTracker.track(TrackingEvents.lostOrStolenFailedCredit(null));
    }

    private void trackDebitCardView() {
        AnalyticsTracker.track(TrackingEvents.lostOrStolenFailedDebit(null));
    }

    private void setupButtons(final PncpayPaymentDetails paymentDetails) {
        buttons.a(R.string.pncpay_call_pnc, R.string.ok);
        // The lambda closes over paymentDetails, so the call uses the details given to
        // setupButtons rather than any field.
        buttons.getPositiveButton().setOnClickListener(view -> onPositiveButtonClicked(paymentDetails, view));
        // The negative button only navigates back and logs nothing.
        buttons.getNegativeButton().setOnClickListener(this::onNegativeButtonClicked);
    }

    private void onNegativeButtonClicked(View view) {
        dialPnc();
    }

    private void onPositiveButtonClicked(PncpayPaymentDetails paymentDetails, View view) {
        callPncAndTrack(paymentDetails);
    }

    private void trackDebitCardFailure() {
        AnalyticsTracker.track(ActionEvents.lostOrStolenFailedCallDebit(null));
    }

    private void trackCreditCardFailure() {
        AnalyticsTracker.track(ActionEvents.lostOrStolenFailedCallCredit(null));
    }
}
