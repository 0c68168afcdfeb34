/*
 * Shows the page reached when the opt-out request fails. onCreateView inflates the error layout,
 * binds the OK button and two text views, and fills both texts from string resources. Each time
 * the page becomes visible it records an opt-out error analytics event. The OK button is wired
 * through the matching binding class and steps back one page. The page declares no back navigation
 * of its own.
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
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayFicoScoreOptOutErrorController extends PncpayBaseController {

    @BindView(R.id.pncpay_fico_optout_error_ok)
    RippleButton mOk;

    @BindView(R.id.pncpay_fico_score_optout_error)
    TextView mErrorMsg;

    @BindView(R.id.pncpay_fico_score_optout_error_footer)
    TextView mFooterMsg;

    @Override
    public String getTitle() {
        return getActivity().getResources().getString(R.string.pncpay_optout_error_title);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_fico_optout_error_screen, container, false);
        // Binding has to happen after the inflated tree is stored in view and before the setText
        // calls below, because those calls use the bound fields.
        ButterKnife.bind(this, view);
        ViewTextUtils.setText(mErrorMsg, getContext().getString(R.string.pncpay_optout_error_msg1));
        // The footer uses the same string resource as the success page's footer, so both outcome
        // pages end with the same text.
        ViewTextUtils.setText(mFooterMsg, getContext().getString(R.string.pncpay_optout_success_msg3));
    }

    @Override
    public void onPageVisible(Page fromPage, boolean viaBackNavigation) {
        super.onPageVisible(fromPage, viaBackNavigation);
        // viaBackNavigation is not checked, so the error event is recorded again if the user
        // returns to this page.
        trackOptOutError();
    }

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public int getPageStyle() {
        return 2;
    }

    @Override
    public int getNavigationType() {
        return 3;
    }

    @OnClick(R.id.pncpay_fico_optout_error_ok)
    void onHandleOk() {
        // Steps back one page. Which page appears depends on the stack set by whoever navigated
        // here; the loading controller's error path passes a stack that lists only the tutorial
        // page controller.
        PncpayNavigator.getInstance().begin().back().go();
    }

    private void trackOptOutError() {
        // Null is passed as the event argument, as in the other analytics calls on these pages.
        AnalyticsTracker.track(AnalyticsEvents.optOutError(null));
    }
}
