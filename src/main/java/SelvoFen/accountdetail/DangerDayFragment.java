/*
 * Hosts the danger-day page: onCreateView builds a DangerDayView and a DangerDayPresenter and
 * links them to each other. When onAnimationPrepared receives DangerDayPageData, the fragment
 * passes the flow origin and balances to the view and records a screen-view event. The layout type
 * and the back-press result both follow the onboarding flag in AppSessionState. onCreateView must
 * run before the other callbacks, because they dereference the view and presenter fields it sets.
 */
package SelvoFen.accountdetail;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.dynamicmodals.DynamicModalRepository;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.ActivityRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;

public class DangerDayFragment extends BasePage {
    /**
     * Null until onCreateView runs, and getChildContainer, getPageView and onAnimationPrepared all
     * dereference it.
     */
    public DangerDayView dangerDayView;
    public DangerDayPresenter dangerDayPresenter;

    @Override
    public int getLayoutType() {
        // Returns 3 while the session onboarding flag is set and 2 otherwise.
        return AppSessionState.getInstance().isPncpayOnboarding() ? 3 : 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean b) {
        super.onAnimationPrepared(pageData, b);

        // Null or any other PageData type fails this check, so the view stays unbound and no
        // screen view is tracked.
        if (pageData instanceof DangerDayPageData) {
            DangerDayPageData data = (DangerDayPageData) pageData;
            // setFlowData must come before bindBalance, because bindBalance reads flowType to
            // decide whether to show the return button.
            dangerDayView.setFlowData(data.getFlowInitiator(), data.getAccountDetailPageData());
            dangerDayView.bindBalance(data.getVirtualWalletBalance(), data.getAvailableBalance(), data.getAccountTitle());
            trackScreenView();
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return dangerDayView.getContentView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return dangerDayView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.danger_day).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        dangerDayView = new DangerDayView(parent.getContext());
        // The presenter reaches the view only through the contract, and setPresenter completes the
        // two-way link so that view clicks reach this presenter.
        dangerDayPresenter = new DangerDayPresenter(dangerDayView, new DynamicModalRepository(ApiClient.getInstance()));
        dangerDayView.setPresenter(dangerDayPresenter);
    }

    @Override
    public boolean onBackPressed() {
        return AppSessionState.getInstance().isPncpayOnboarding();
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Disposes any pending modal request so that its callback no longer reaches the view once
        // the flow has moved on.
        dangerDayPresenter.onDismiss();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState(ActivityRoute.dangerDay(null));
    }
}
