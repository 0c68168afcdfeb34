/*
 * Shows the screen for a balance transfer request that could not be submitted. It offers one
 * button to call customer service and one to go back. The shared declined layout is inflated and
 * its two buttons bound, and a declined-page analytics event is recorded on every navigation to
 * the screen. The toolbar back button is hidden, and OK leaves through the pncpay flow router.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.pages.PageEvent;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayBalanceTransferDeniedController extends PncpayBaseController {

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
        // The not-eligible screen reuses this same layout and rewrites its texts; this screen
        // keeps the texts as the layout defines them.
        this.rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_declined_screen, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onNavigate(Page view, boolean forward) {
        super.onNavigate(view, forward);
        // The not-eligible screen sends this same declined-page event, so analytics cannot tell
        // the two screens apart.
        AnalyticsTracker.track(PageEvent.declinedPage(null));
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_balance_transfer_unable_to_submit_title);
    }

    @OnClick(R.id.pncpay_bt_declined_positive_btn)
    void onCallPNCBtnClick() {
        // Builds a call intent from the session's customer service number, where the CVV failure
        // screen builds a dial intent. No call-tap event is tracked here.
        IntentLauncher.launch(getContext(), CardDataMapper.buildCallIntent(SessionManager.getInstance().getCustomerServicePhone()));
    }

    @OnClick(R.id.pncpay_bt_declined_negative_btn)
    protected void onOk() {
        // Goes back through the pncpay flow router rather than the framework Navigator.
        PncpayNavigator.getInstance().getFlow().getRouter().back();
    }
}
