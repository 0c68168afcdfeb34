/*
 * Balance transfer error screen for an unavailable service, with an OK button that goes back and a
 * call button that dials customer service for the selected card. onCreateView inflates and binds
 * the layout, and onNavigate logs an analytics page view. The two click handlers are wired by the
 * matching view binding class.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.page.PageEvents;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayBalanceTransferServiceUnavailable extends PncpayBaseController {

    @BindView(R.id.pncpay_balance_transfer_ok)
    RippleButton mOk;

    @BindView(R.id.pncpay_balance_transfer_call_pnc)
    RippleButton mCall;

    private void logServiceUnavailableView() {
        AnalyticsTracker.track(PageEvents.balanceTransferServiceUnavailable(null));
    }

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
        // The layout root is stored in the inherited balanceDisposable field and bound here, which
        // fills mOk and mCall and attaches their click handlers.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_service_failure_screen, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onNavigate(Page targetPageData, boolean animated) {
        super.onNavigate(targetPageData, animated);
        logServiceUnavailableView();
    }

    @Override
    public String getTitle() {
        return getPageContext().getResources().getString(R.string.pncpay_app_service_unavailable);
    }

    @OnClick(R.id.pncpay_balance_transfer_ok)
    void onClickOk(){
        // Pops one page off the navigation stack, with no clearTop.
        Navigator.getInstance().back().execute();
    }

    @OnClick(R.id.pncpay_balance_transfer_call_pnc)
    void onCallPnc(){
        // Dials the customer service number that CardDataMapper returns for the card currently
        // selected in SessionManager, using the host context rather than the page context.
        IntentLauncher.dial(getHostContext(), CardDataMapper.getCustomerServiceNumber(SessionManager.getInstance().getSelectedCard()));
    }
}
