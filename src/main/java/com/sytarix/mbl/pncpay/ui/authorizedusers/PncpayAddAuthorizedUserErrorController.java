/*
 * An error page shown when an authorized user could not be submitted, offering a call button and
 * an OK button. The toolbar's right icon and the OK button both run the same pending navigation
 * with action 2. The call button dials the number that CardFormatter derives from the current
 * session's payment card.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class PncpayAddAuthorizedUserErrorController extends ProcessingPage {
    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // goToHome is static because it needs no instance state, only the navigation engine.
        toolbar.getRightIconView().setOnClickListener(PncpayAddAuthorizedUserErrorController::goToHome);
    }

    private static void goToHome(View view) {
        NavigationEngine.newAction()
                .getPendingAction()
                .withAction(2)
                .navigate();
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_authorized_user_unable_submit);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_authorized_users_error, container, false);
        ButterKnife.bind(this, pageView);
    }

    @OnClick(R.id.pncpay_call_pnc_btn)
    public void onCallPNCBtnClick() {
        AppSessionState state = AppSessionState.getInstance();
        // The page's context must be an Activity; any other context throws ClassCastException
        // here.
        Activity activity = (Activity) getContext();

        // The number comes from the session's payment card, not from page data.
        PncpayDeviceSecurity.callPhoneNumber(activity, CardFormatter.getPhoneNumber(state.getPaymentCard()));
    }

    @OnClick(R.id.pncpay_ok_btn)
    public void onOKBtnClick() {
        // Performs the same navigation as the toolbar's right icon.
        NavigationEngine.newAction()
                .getPendingAction()
                .withAction(2)
                .navigate();
    }

}
