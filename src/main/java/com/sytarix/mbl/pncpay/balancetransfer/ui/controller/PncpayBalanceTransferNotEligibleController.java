/*
 * Shows the screen for a balance transfer the user is not eligible for. It reuses the
 * declined-screen layout: onCreateView inflates it, binds the views through ButterKnife and then
 * fills them with not-eligible text. The bound fields stay null until that bind runs. Analytics
 * records the confirmation-decline state each time the page animation is prepared. The single
 * visible button, labelled OK, leaves the whole flow instead of stepping back one page.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.BalanceTransferPage;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayBalanceTransferNotEligibleController extends ProcessingPage {

    @BindView(R.id.pncpay_balance_transfer_error_prompt)
    TextView headerTextView;

    @BindView(R.id.pncpay_balance_transfer_error_message)
    TextView messageTextView;

    @BindView(R.id.pncpay_bt_declined_positive_btn)
    RippleButton positiveButton;

    @BindView(R.id.pncpay_bt_declined_negative_btn)
    RippleButton negativeButton;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBackDirection) {
        super.onAnimationPrepared(pageData, isBackDirection);
        // Passes null to the route builder, so the tracked state carries no extra page data.
        AdobeAnalytics.trackState(BalanceTransferPage.confirmationDecline(null));
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        pageView = (ViewGroup) inflater
                .inflate(R.layout.pncpay_balance_transfer_declined_screen, container, false);
        // Must run before the setText calls below, because the annotated view fields are assigned
        // only here.
        ButterKnife.bind(this, pageView);

        headerTextView.setText(getContext().getText(R.string.pncpay_balance_transfer_not_eligible_screen_header));
        messageTextView.setText(getContext().getText(R.string.pncpay_balance_transfer_not_eligible_screen_message));
        // The OK label comes from the resources of the com.qualevik.fidosdklib library, not from
        // this module's own R.
        positiveButton.setText(getContext().getText(com.qualevik.fidosdklib.R.string.ok));
        // GONE rather than INVISIBLE, so the hidden button also takes no space in the layout.
        negativeButton.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getActivity().getString(R.string.pncpay_balance_transfer_not_eligible_screen_title);
    }

    @OnClick(R.id.pncpay_bt_declined_positive_btn)
    public void onOk() {
        // Exits the flow through PncpayFlowNavigator instead of going back one page, so earlier
        // balance-transfer pages are not shown again.
        PncpayFlowNavigator.getInstance().newFlowBuilder().exitFlow().navigate();
    }
}
