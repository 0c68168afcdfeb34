/*
 * Shows the credit score error screen with a message, a footer and an OK button that returns to
 * the root page. Texts are set when the view is created. The toolbar title is set again once the
 * toolbar is ready. An analytics event is recorded on every visibility callback.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.screens.AnalyticsEvents;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayFicoScoreErrorController extends PncpayBaseController {
    @BindView(R.id.pncpay_fico_score_error_ok)
    RippleButton mOk;

    @BindView(R.id.pncpay_fico_score_error_msg)
    TextView mErrorMsg;

    @BindView(R.id.pncpay_fico_score_error_footer)
    TextView mFooterMsg;


    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public int getNavigationType() {
        return 3;
    }

    @Override
    public int getPageStyle() {
        // This page style value differs from the easy-lock screens, which return 1.
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_fico_score_error_screen, container, false);
        // Binding has to follow inflation, because the message views are looked up in the inflated
        // root.
        ButterKnife.bind(this, balanceDisposable);

        ViewTextUtils.setText(mErrorMsg, getContext().getString(R.string.pncpay_fico_score_error_msg1));
        // The footer reuses the opt-out success message string, not an error-specific one.
        ViewTextUtils.setText(mFooterMsg, getContext().getString(R.string.pncpay_optout_success_msg3));
    }

    @Override
    public String getTitle() {
        return getActivity().getResources().getString(R.string.pncpay_fico_score_error_screen_title);
    }

    @Override
    public void onToolbarReady(Toolbar toolbar, Page page) {
        super.onToolbarReady(toolbar, page);

        // The title is written to the current page's toolbar after the base class has prepared the
        // toolbar, so it isn't replaced by the base setup.
        ViewTextUtils.setText(Navigator.getInstance().getCurrentPage().getToolbar().getTitleTextView(),
                getContext().getString(R.string.pncpay_fico_score_error_screen_title));
    }

    @Override
    public void onPageVisible(Page page, boolean visible) {
        super.onPageVisible(page, visible);
        // The event is logged whatever the visible flag is, so a callback that hides the page
        // records one too.
        logErrorView();
    }

    @OnClick(R.id.pncpay_fico_score_error_ok)
    void onHandleOk() {
        // OK runs the navigator's root request, leaving the whole score flow rather than stepping
        // back.
        PncpayNavigator.getInstance().getController().getRootRequest().execute();
    }

    private void logErrorView() {
        AnalyticsTracker.track(AnalyticsEvents.scoreErrorEvent(null));
    }

}
