/*
 * Hosts the alerts page in the navigation framework. onCreateView builds an AlertsPageView and an
 * AlertsPagePresenter, gives the presenter an AlertPreferencesHandler over the alerts and accounts
 * APIs, and links the view and presenter to each other. Later lifecycle callbacks forward to the
 * presenter: onAnimationPrepared passes AlertsPageData to loadAlerts, and setDefaultStyle calls
 * onResume. The page's container views come from the view. So onCreateView must run before
 * getChildContainer, setDefaultStyle, or onAnimationPrepared with alerts data, or those calls
 * throw.
 */
package SelvoFen.alerts3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accounts.AccountsApi;
import SelvoFen.alerts2.AlertPreferencesHandler;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.AlertsApi;
import SelvoFen.customtabs.SpanishDialogHelper;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;

public final class AlertsFragment extends BasePage {
    /**
     * Null until onCreateView runs, so getPageView returns null before then instead of failing.
     */
    @Nullable
    public AlertsContract.AlertsView view;
    /**
     * Set only in onCreateView. Each read checks for null and throws an uninitialized-property
     * exception if the page has not been created yet.
     */
    public AlertsContract.AlertsPresenter presenter;
    @Nonnull
    public final AccountsApi dataApi = (AccountsApi) ApiClient.getInstance().api(AccountsApi.class);

    @Nonnull
    public final AlertsApi alertsApi = (AlertsApi) ApiClient.getInstance().api(AlertsApi.class);

    @Override // SelvoFen.pages.BasePage
    public int getLayoutType() {
        return 2;
    }

    @Override // SelvoFen.pages.BasePage
    public int getToolbarType() {
        return 2;
    }

    @Override // SelvoFen.pages.BasePage
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override // SelvoFen.pages.BasePage
    public void configureToolbar(@Nonnull Toolbar toolbar, @Nonnull PageData pageData) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(pageData, "data");
        super.configureToolbar(toolbar, pageData);
        // The left-icon focus event is sent after the base toolbar setup, so it acts on the
        // configured toolbar.
        toolbar.sendLeftIconFocusEvent();
    }

    @Override // SelvoFen.pages.BasePage
    @Nullable
    public ViewGroup getPageView() {
        AlertsContract.AlertsView alertsView = this.view;
        if (alertsView == null) {
            return null;
        }
        return alertsView.getPageView();
    }

    @Override // SelvoFen.pages.BasePage
    @Nonnull
    public ViewGroup getChildContainer() {
        AlertsContract.AlertsView alertsView = this.view;
        ViewGroup pageView = alertsView != null ? alertsView.getPageView() : null;
        // The return type is non-null. The call fails here if the view has not been created or has
        // no page view.
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override // SelvoFen.pages.BasePage
    @Nullable
    public String getTitleText() {
        return getContext().getString(R.string.alerts_landing_screen_title);
    }

    @Override // SelvoFen.pages.BasePage
    @Nullable
    public Runnable getLeftAction() {
        return null;
    }

    @Override // SelvoFen.pages.BasePage
    public void setDefaultStyle() {
        super.setDefaultStyle();
        // The presenter must already be set by onCreateView. The style is reset each time the
        // activity resumes, so the presenter is told the page is back in the foreground.
        AlertsContract.AlertsPresenter alertsPresenter = this.presenter;
        if (alertsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            alertsPresenter = null;
        }
        alertsPresenter.onResume();
    }

    @Override // SelvoFen.pages.BasePage
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Page entries are cleared only for an action whose forward flag equals Boolean.FALSE. A
        // null action or a null flag leaves the stack as it is.
        if (navigationAction != null && Intrinsics.areEqual(navigationAction.getForwardFlag(), Boolean.FALSE)) {
            NavigationEngine.getInstance().clearEntryOfClass(AlertsFragment.class);
        }
        getActivity().getWindow().setSoftInputMode(18);
    }

    @Override // SelvoFen.pages.BasePage
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isGoingForward) {
        super.onAnimationPrepared(pageData, isGoingForward);
        if (isGoingForward) {
            // Runs only on forward navigation, so returning to this page does not check for the
            // dialog again.
            SpanishDialogHelper.showSpanishDialogIfNeeded(getContext(), "ALERTS_NOTIFICATION", null, true);
        }
        getActivity().getWindow().setSoftInputMode(34);
        if (pageData instanceof AlertsPageData) {
            AlertsContract.AlertsPresenter alertsPresenter = this.presenter;
            if (alertsPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                alertsPresenter = null;
            }
            // Page data of any other type skips loading. For alerts data, the flag is the inverse
            // of the direction: true when coming back, false when arriving forward.
            alertsPresenter.loadAlerts((AlertsPageData) pageData, !isGoingForward);
        }
    }

    @Override // SelvoFen.pages.BasePage
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view is created first because the presenter's constructor takes it.
        this.view = new AlertsPageView(context);
        AlertsContract.AlertsView alertsView = this.view;
        Intrinsics.checkNotNull(alertsView);
        this.presenter = new AlertsPagePresenter(alertsView, new AlertPreferencesHandler(this.alertsApi, this.dataApi));
        AlertsContract.AlertsView alertsView2 = this.view;
        Intrinsics.checkNotNull(alertsView2);
        AlertsContract.AlertsPresenter alertsPresenter = this.presenter;
        if (alertsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            alertsPresenter = null;
        }
        // Giving the presenter to the view last completes the two-way link that later callbacks
        // rely on.
        alertsView2.setPresenter(alertsPresenter);
    }
}
