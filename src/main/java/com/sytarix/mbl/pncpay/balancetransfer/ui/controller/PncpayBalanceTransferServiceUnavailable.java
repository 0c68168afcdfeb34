/*
 * Shows the balance-transfer service-unavailable screen. The page inflates its layout into the
 * inherited rootView and binds two buttons. Analytics records the service-unavailable state each
 * time the page animation is prepared. One button phones the number returned by
 * CardFormatter.getPhoneNumber() through PncpayDeviceSecurity. The other steps back one page
 * instead of leaving the flow.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.BalanceTransferPage;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayBalanceTransferServiceUnavailable extends ProcessingPage {

    @BindView(R.id.pncpay_balance_transfer_ok)
    RippleButton mOk;
    @BindView(R.id.pncpay_balance_transfer_call_pnc)
    RippleButton mCall;
    @Override
    public int getLayoutType() {return 3;}

    /**
     * Private, and it only records the service-unavailable state in analytics, without showing
     * anything.
     */
    private void showLoading() {
        AdobeAnalytics.trackState(BalanceTransferPage.serviceUnavailable(null));
    }


    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBackDirection) {
        super.onAnimationPrepared(pageData, isBackDirection);
        // Runs after the superclass handling, so the state is tracked whenever this page is
        // prepared, including on back navigation.
        showLoading();
    }

    /**
     * Returns Toolbar type for this page
     *
     * @return ToolbarType.
     */
    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * callback that initializes the inflated view.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Inflates into rootView, not pageView as the other controllers here do, and binds the
        // views against that root.
        rootView = (ViewGroup) inflater
                .inflate(R.layout.pncpay_balance_transfer_service_failure_screen, container, false);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Notifies the system if the toolbar should be hidden in this particular page
     * @return boolean
     */
    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Gets the title text for the page.
     */
    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_app_service_unavailable);
    }

    @OnClick(R.id.pncpay_balance_transfer_call_pnc)
    public void onCallPnc()
    {
        // The calling activity and the phone number are passed through. How the call is placed is
        // left to PncpayDeviceSecurity.
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getPhoneNumber());
    }

    @OnClick(R.id.pncpay_balance_transfer_ok)
    public void onClickOk()
    {
        // Goes back one page through NavigationEngine, so the user returns to the previous screen
        // instead of leaving the flow.
        NavigationEngine.newAction().back().start();
    }
}
