/*
 * Shows the confirmation page after the opt-out request succeeds. onCreateView inflates the
 * all-done layout, binds the OK button and two text views, and fills them from string resources.
 * Each time the page becomes visible it records an opt-out success analytics event. OK moves
 * forward to the accounts summary, and the page declares no back navigation.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screens.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayFicoScoreOptOutSuccessController extends PncpayBaseController {

    @BindView(R.id.pncpay_fico_optout_success_ok)
    RippleButton mOkButton;

    @BindView(R.id.pncpay_fico_score_optout_success)
    TextView mSuccessMsg;

    @BindView(R.id.pncpay_fico_opt_out_footer)
    TextView mFooterMsg;

    @Override
    public String getTitle() {
        return getActivity().getResources().getString(R.string.pncpay_all_done);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_fico_optout_all_done, container, false);
        // Binding must come before the two setText calls, because mSuccessMsg and mFooterMsg stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        ViewTextUtils.setText(mSuccessMsg, getContext().getString(R.string.pncpay_optout_success_msg1));
        // This is the same footer resource the error page uses, so only the upper message differs
        // between the two outcomes.
        ViewTextUtils.setText(mFooterMsg, getContext().getString(R.string.pncpay_optout_success_msg3));
    }

    @Override
    public void onPageVisible(Page fromPage, boolean viaBackNavigation) {
        super.onPageVisible(fromPage, viaBackNavigation);
        // viaBackNavigation is not checked, so returning to this page records the success event
        // again.
        trackOptOutSuccess();
    }

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public int getPageStyle() {
        // This page returns style 1. The error and loading pages return 2.
        return 1;
    }

    @Override
    public int getNavigationType() {
        return 3;
    }

    @OnClick(R.id.pncpay_fico_optout_success_ok)
    void onHandleOk() {
        // A forward navigation to the accounts summary, so none of the opt-out pages are returned to
        // from here.
        Navigator.getRouter().begin().to(AccountsSummaryFragment.class).go();
    }

    private void trackOptOutSuccess() {
        // Null is passed as the event argument, as in the error page's call.
        AnalyticsTracker.track(AnalyticsEvents.optOutSuccess(null));
    }

}
