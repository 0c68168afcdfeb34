/*
 * Shows the error page of the income capture flow: it inflates pncpay_income_capture_error and
 * tracks a screen view on each page entry. The call button launches an intent with the contact
 * number of the payment card held by SessionManager and tracks the call, and OK finishes the
 * router's current flow. The toolbar uses left icon type 3, where the capture page uses 2.
 */
package com.sytarix.mbl.pncpay.ui.incomecapture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.AnalyticsActions;
import com.sytarix.tracking.screens.AnalyticsScreens;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.utils.CardDataMapper;
import com.sytarix.mbl.pncpay.utils.IntentLauncher;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import com.sytarix.mbl.pncpay.ui.base.BaseController;

/**
 * This controller handles the display of when there is an Income Capture error.
 */
public class PncpayIncomeCaptureErrorController extends BaseController {

    private void trackErrorScreenView() {
        AnalyticsTracker.track(AnalyticsScreens.incomeCaptureErrorScreen(null));
    }

    @Override
    public boolean isLeftIconHidden() {
        return false;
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
    public void onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedViewState) {
        // The layout is stored in the inherited balanceDisposable field without being attached to
        // the container, and the click handlers are bound from it.
        balanceDisposable = (ViewGroup) inflater.inflate(
                R.layout.pncpay_income_capture_error, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onPageEntered(Page page, boolean starting) {
        super.onPageEntered(page, starting);
        trackErrorScreenView();
    }

    private void trackCallSupportEvent() {
        AnalyticsTracker.track(AnalyticsActions.callSupport(null));
    }

    @OnClick(R.id.pncpay_easy_lock_call_pnc)
    void handleCallPnc() {
        // The card comes from the SessionManager singleton, not from page data as in the capture
        // page's error dialog.
        IntentLauncher.launch(getActivity(), CardDataMapper
                .getContactNumber(SessionManager.getInstance().getPaymentCard()));
        trackCallSupportEvent();
    }

    @Override
    public String getToolbarTitle() {
        return getContext().getString(R.string.pncpay_app_service_unavailable);
    }

    @OnClick(R.id.pncpay_easy_lock_ok)
    void onOK() {
        // Same exit as the capture page's navigateHome: the router's current flow is finished.
        PncpayFlowNavigator.getInstance().getRouter().getFlow().finish();
    }
}
