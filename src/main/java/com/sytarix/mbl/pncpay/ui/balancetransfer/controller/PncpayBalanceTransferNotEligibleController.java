/*
 * Shows the screen for a user who is not eligible for a balance transfer. It reuses the declined
 * layout, rewrites the header, the message and the positive button's text, and hides the negative
 * button. The layout is inflated and bound in onCreateView before the texts are set, so the bound
 * views exist by then. Entering the screen logs the same declined-page event that the denied
 * screen logs, and OK goes back through the flow router.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.pages.PageEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayBalanceTransferNotEligibleController extends PncpayBaseController {

    @BindView(R.id.pncpay_balance_transfer_error_prompt)
    TextView headerTextView;
    @BindView(R.id.pncpay_balance_transfer_error_message)
    TextView messageTextView;
    /**
     * This is the same id the denied screen uses for its call button; here it is relabelled OK and
     * goes back.
     */
    @BindView(R.id.pncpay_bt_declined_positive_btn)
    RippleButton positiveButton;
    /**
     * Bound only so that onCreateView can hide it.
     */
    @BindView(R.id.pncpay_bt_declined_negative_btn)
    RippleButton negativeButton;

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
        this.rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_declined_screen, container, false);
        // Binding has to come before the setText calls, or the bound fields would still be null.
        ButterKnife.bind(this, rootView);
        // getText keeps any styling from the string resources, which getString would drop.
        headerTextView.setText(getViewContext().getText(R.string.pncpay_balance_transfer_not_eligible_screen_header));
        messageTextView.setText(getViewContext().getText(R.string.pncpay_balance_transfer_not_eligible_screen_message));
        positiveButton.setText(getViewContext().getText(R.string.ok));
        // GONE also removes the button's layout space, leaving OK as the only visible button.
        negativeButton.setVisibility(View.GONE);
    }

    @Override
    public void onNavigate(Page view, boolean forward) {
        super.onNavigate(view, forward);
        // The event is the same one the denied screen sends.
        AnalyticsTracker.track(PageEvent.declinedPage(null));
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_balance_transfer_not_eligible_screen_title);
    }

    @OnClick(R.id.pncpay_bt_declined_positive_btn)
    protected void onOk() {
        // Leaves through the pncpay flow router, as the denied screen does.
        PncpayNavigator.getInstance().getFlow().getRouter().back();
    }

}
