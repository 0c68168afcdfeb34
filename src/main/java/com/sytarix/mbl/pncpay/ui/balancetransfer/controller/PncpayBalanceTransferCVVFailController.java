/*
 * Shows the screen a balance transfer reaches when the card security code cannot be validated. The
 * user can dial customer service or dismiss the screen. The layout is inflated and bound in
 * onCreateView, and the bound buttons then call onCallTap and onOkTap. onNavigate records a
 * page-view analytics event every time the screen is entered, and the call button records its own
 * call-tap event after starting the dialer. The toolbar back button is turned off.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.CallEvents;
import com.sytarix.analytics.pages.PageEvent;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayBalanceTransferCVVFailController extends PncpayBaseController {

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 3;
    }

    @Override
    public int getNavigationStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        // The view is inflated without being attached to container and is kept in rootView.
        this.rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_cvv_fail_validation_screen, container, false);
        // Binding has to follow inflation, because it looks up both button ids inside rootView and
        // throws if either one is missing.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onNavigate(Page view, boolean forward) {
        // Base navigation handling runs first, then the page view is tracked, whether the screen
        // is reached going forward or coming back.
        super.onNavigate(view, forward);
        trackPageView();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.balance_transfer_cvv_unable_validate);
    }

    @OnClick(R.id.pncpay_bt_cvv_validation_call)
    void onCallTap() {
        // The phone number is read from the session singleton at the moment of the tap, and the
        // call-tap event is sent only after the launch call returns.
        IntentLauncher.launch(getContext(), CardDataMapper.buildDialIntent(SessionManager.getInstance().getCustomerServicePhone()));
        trackCallTap();
    }

    @OnClick(R.id.pncpay_bt_cvv_validation_ok)
    void onOkTap() {
        // Leaves through the framework Navigator's current page, whereas the denied screen goes
        // back through the pncpay flow router.
        Navigator.getInstance().getCurrentPage().goBack();
    }

    private void trackCallTap() {
        AnalyticsTracker.track(CallEvents.callTap(null));
    }

    private void trackPageView() {
        AnalyticsTracker.track(PageEvent.pageView(null));
    }
}
