/*
 * Shows a screen saying that a card could not be added to PayPal, with a single OK button. That
 * button pops the app's router back to its root page instead of going back one step. inflateView
 * inflates the layout and binds the OK handler, so it must run before the button can respond.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

/**
 * Controller class to represent unable to Add Paypal View.
 * This controller having an ok button to go back.
 */
public class PncpayPaypalUnableToAddCardController extends PncpayBaseController {

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_paypal_unable_to_add_screen, container, false);
        ButterKnife.bind(this,rootView);
    }

    @Override
    public int getNavigationMode() {
        return 2;
    }

    @Override
    public int getToolbarMode() {
        return 3;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.pncpay_paypal_unable_to_add_card_title);
    }

    @OnClick(R.id.pncpay_paypal_unable_to_add_ok)
    void onOkBtnClick() {
        // Uses the global Navigator's router rather than the flow's back stack, so the whole stack
        // down to the root is unwound, not just this page.
        Navigator.getInstance().getRouter().popToRoot();
    }
}
