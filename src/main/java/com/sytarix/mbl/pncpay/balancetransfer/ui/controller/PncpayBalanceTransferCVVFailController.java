/*
 * Shows the screen for a card security code that could not be validated. onCreateView inflates the
 * layout and binds its two buttons. onAnimationPrepared reports the locked-out state to analytics.
 * The OK button navigates back, and the call button dials the support number and then reports the
 * call.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.BalanceTransferAction;
import SelvoFen.routes.BalanceTransferPage;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferCVVFailController extends ProcessingPage {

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
    public String getTitleText() {
        return getActivity().getString(R.string.balance_transfer_cvv_unable_validate);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout parameters. pageView must exist
        // before bind, which looks the buttons up inside it.
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_cvv_fail_validation_screen, container, false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isPageChangeAnimationEnabled) {
        super.onAnimationPrepared(data, isPageChangeAnimationEnabled);
        // Runs after the superclass handling, once per animation preparation.
        trackOffersValidateCvvLockedOut();
    }

    @OnClick(R.id.pncpay_bt_cvv_validation_ok)
    public void onOkTap() {
        // Goes back through the navigation engine's pending action rather than through
        // PncpayFlowNavigator.
        NavigationEngine.newAction().getPendingAction().goBack();
    }

    @OnClick(R.id.pncpay_bt_cvv_validation_call)
    public void onCallTap() {
        // The call is placed first and reported afterwards. trackCallPnc passes null, so the
        // action carries no extra data.
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getSupportPhoneNumber());
        trackCallPnc();
    }

    public final void trackCallPnc() {
        AdobeAnalytics.trackAction(BalanceTransferAction.callPnc(null));
    }

    public final void trackOffersValidateCvvLockedOut() {
        AdobeAnalytics.trackState(BalanceTransferPage.offersValidateCvvLockedOut(null));
    }
}
