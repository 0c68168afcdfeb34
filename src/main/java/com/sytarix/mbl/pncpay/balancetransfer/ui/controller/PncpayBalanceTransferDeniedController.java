/*
 * Shows the screen for a balance transfer that could not be submitted. It inflates the declined
 * layout, binds its two buttons, and reports the decline state to analytics when the page
 * animation is prepared. The negative button leaves by stepping the flow navigator back, and the
 * positive button dials the support number.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import SelvoFen.gs.NavigationEngine;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.BalanceTransferPage;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferDeniedController extends ProcessingPage {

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
        return getActivity().getString(R.string.pncpay_balance_transfer_unable_to_submit_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_declined_screen, container, false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isPageChangeAnimationEnabled) {
        super.onAnimationPrepared(data, isPageChangeAnimationEnabled);
        // Null data means only the page state itself is recorded.
        AdobeAnalytics.trackState(BalanceTransferPage.confirmationDecline(null));
    }

    @OnClick(R.id.pncpay_bt_declined_negative_btn)
    public void onOk() {
        // Builds a back step on PncpayFlowNavigator's flow builder and runs it with execute.
        PncpayFlowNavigator.getInstance().newFlowBuilder().back().execute();
    }

    @OnClick(R.id.pncpay_bt_declined_positive_btn)
    public void onCallPNCBtnClick() {
        // Unlike the CVV screen's call button, no analytics action is reported for this call.
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getSupportPhoneNumber());
    }
}
