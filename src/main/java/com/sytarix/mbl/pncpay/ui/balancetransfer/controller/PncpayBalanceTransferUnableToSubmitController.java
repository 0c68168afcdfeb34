/*
 * Balance transfer error screen for a request that cannot be submitted, with a call option and an
 * OK option inside a PncpayVerticalButtonBar. onCreateView inflates and binds the layout, then
 * labels the bar's buttons. The positive button dials customer service for the selected card, and
 * the negative button goes back.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayBalanceTransferUnableToSubmitController extends PncpayBaseController {

    @BindView(R.id.unable_to_submit_button_container)
    PncpayVerticalButtonBar btnContainer;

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
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_unable_to_submit_screen, container, false);
        ButterKnife.bind(this, balanceDisposable);
        // Labels can be set only after binding, since btnContainer is null until ButterKnife.bind
        // returns; the call text is passed first and OK second.
        btnContainer.setButtonLabels(R.string.call_pnc_positive_button, R.string.ok);
    }

    @Override
    public String getTitle() {
        return getHostContext().getString(R.string.pncpay_balance_transfer_unable_to_submit_title);
    }

    @OnClick(R.id.pncpay_vertical_button_bar_positive)
    protected void onCallPnc() {
        // Dials with the page context, unlike the service-unavailable screen, which uses the host
        // context.
        IntentLauncher.dial(getPageContext(), CardDataMapper.getCustomerServiceNumber(SessionManager.getInstance().getSelectedCard()));
    }

    @OnClick(R.id.pncpay_vertical_button_bar_negative)
    protected void onOk() {
        // Goes back one page through PncpayNavigator, with no clearTop.
        PncpayNavigator.getInstance().navigate().back().execute();
    }
}
