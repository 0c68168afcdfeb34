/*
 * Shows the screen for a balance transfer that could not be submitted. onCreateView inflates the
 * layout, binds a vertical button bar and sets its two labels: a call label for the positive
 * button and OK for the negative one. The positive button phones the number from
 * CardFormatter.getPhoneNumber(). The negative button exits the whole flow through
 * PncpayFlowNavigator. No analytics state is tracked for this page.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayBalanceTransferUnableToSubmitController extends ProcessingPage {
    @BindView(R.id.unable_to_submit_button_container)
    PncpayVerticalButtonBar btnContainer;

    @Override
    public int getLayoutType() {
        return 3;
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
        pageView = (ViewGroup) inflater
                .inflate(R.layout.pncpay_balance_transfer_unable_to_submit_screen, container, false);
        ButterKnife.bind(this, pageView);
        // Has to follow the bind, because btnContainer is null until then. The first id labels the
        // positive button and the second the negative one, matching the click handlers below.
        btnContainer.updateButtons(R.string.call_pnc_positive_button, com.qualevik.fidosdklib.R.string.ok);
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
        return getActivity().getString(R.string.pncpay_balance_transfer_unable_to_submit_title);
    }

    /**
     * The click is bound by the id of a button inside PncpayVerticalButtonBar, so the bar's own
     * positive button calls into this controller.
     */
    @OnClick(R.id.pncpay_vertical_button_bar_positive)
    public void onCallPnc()
    {
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getPhoneNumber());
    }

    @OnClick(R.id.pncpay_vertical_button_bar_negative)
    public void onOk()
    {
        // Leaves the whole flow instead of going back, so the user does not return to the form
        // that failed.
        PncpayFlowNavigator.getInstance().newFlowBuilder().exitFlow().navigate();
    }
}
