/*
 * Shows the service-failure screen of the card replacement flow, with two exits. OK opens the card
 * action page for the same card, and the call button dials the support number for that card. The
 * card is read from the flow data in onAnimationPrepared, so both click handlers depend on that
 * step having run first. The screen view is tracked when the page is prepared, and the call action
 * is tracked after dialing.
 */
package com.sytarix.mbl.pncpay.cardreplacement.ui.controller;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import SelvoFen.routes.ErrorRoute;
import SelvoFen.analytics.ServiceUnavailableCallEvent;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;
import com.sytarix.mbl.ui.MainActivity;

public class PncpayCardReplacementServiceFailureController extends ProcessingPage {

    /**
     * Card taken from the flow data. It is null until onAnimationPrepared runs, and both click
     * handlers pass it on.
     */
    public PncpayPaymentCard selectedPaymentCard;

    @BindView(R.id.pncpay_card_replacement_ok)
    RippleButton mOk;

    @BindView(R.id.pncpay_card_replacement_call_pnc)
    RippleButton mCall;

    @Override
    public void onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflated without attaching to the container, then bound at once so the @BindView fields
        // are set from this view.
        pageView =
                (ViewGroup) inflater.inflate(R.layout.pncpay_card_replacement_service_failure_screen,
                                             container,
                                             false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(final @Nullable PageData inputData, final boolean fromPush) {
        super.onAnimationPrepared(inputData, fromPush);
        // The cast assumes the flow data is a PncpayPaymentDetails; any other type throws
        // ClassCastException here.
        selectedPaymentCard =
                ((PncpayPaymentDetails) getFlowData()).getSelectedPaymentCard();
        trackScreenView();
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_app_service_unavailable);
    }

    @OnClick(R.id.pncpay_card_replacement_ok)
    public void onClickOk() {
        // Builds fresh details holding only the selected card instead of reusing the flow data, so
        // the card action page receives just that card.
        PncpayPaymentDetails details =
            new PncpayPaymentDetails().setSelectedPaymentCard(selectedPaymentCard);
        final PncpayPaymentCardPageData inputData = new PncpayPaymentCardPageData(details);

        NavigationEngine.newAction().getPendingAction()
                   .setPage(PncpayCardActionPageController.class)
                   .setPageData(inputData)
                   .start();
    }

    @OnClick(R.id.pncpay_card_replacement_call_pnc)
    public void onCallPnc() {
        // The context must be a MainActivity or the cast throws. The number is chosen from the
        // selected card, and the call event is tracked only after the dial request returns.
        PncpayDeviceSecurity.callPhoneNumber((MainActivity) getContext(),
                                       CardFormatter.getSupportPhoneNumber(selectedPaymentCard));
        trackCallEvent();
    }

    public void trackScreenView() {
        AdobeAnalytics.trackState(ErrorRoute.serviceUnavailable(null));
    }

    public final void trackCallEvent() {
        AdobeAnalytics.trackAction(ServiceUnavailableCallEvent.callSupportEvent(null));
    }
}
