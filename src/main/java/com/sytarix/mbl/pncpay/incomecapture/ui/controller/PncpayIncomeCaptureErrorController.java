/*
 * Shows a service-unavailable screen. Inflating its layout binds two buttons, and each arrival on
 * the page records an analytics state. One button dials a phone number taken from the session's
 * payment card and then records an analytics action; the other starts a new flow through the flow
 * navigator.
 */
package com.sytarix.mbl.pncpay.incomecapture.ui.controller;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nullable;
import SelvoFen.analytics.CardsUpdateIncomeDeeplink;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.IncomeCaptureRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;

public class PncpayIncomeCaptureErrorController extends ProcessingPage {
    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData data, final boolean isForward) {
        super.onAnimationPrepared(data, isForward);
        // Runs on every animated arrival, forward or back, so the state is recorded each time the
        // page is shown, after the superclass has prepared it.
        trackServiceUnavailableState();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_income_capture_error,
                container, false);

        // Binding must follow inflation because it looks up the two button views inside pageView
        // and attaches their click handlers.
        ButterKnife.bind(this, pageView);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final void trackServiceUnavailableState() {
        AdobeAnalytics.trackState(IncomeCaptureRoute.serviceUnavailable(null));
    }

    public final void trackCallPncAction() {
        AdobeAnalytics.trackAction(CardsUpdateIncomeDeeplink.serviceUnavailable(null));
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_app_service_unavailable);
    }

    @OnClick(R.id.pncpay_easy_lock_call_pnc)
    public void handleCallPnc() {
        // The number comes from formatting the payment card held in the shared session state. The
        // action is tracked only after the dial call returns.
        PncpayDeviceSecurity.callPhoneNumber(getActivity(),
                CardFormatter.formatPhoneNumber(AppSessionState.getInstance().getPaymentCard()));
        trackCallPncAction();
    }

    @OnClick(R.id.pncpay_easy_lock_ok)
    public void onOK() {
        // Builds the flow with the builder's defaults and no added options.
        PncpayFlowNavigator.getInstance().newFlowBuilder().build().navigate();
    }
}
