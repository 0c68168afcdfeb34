/*
 * Hosts the landing page in the navigation engine. onCreateView builds the layout and presenter.
 * Once the page animation is ready, the page either shows a deep-link error or loads account
 * analytics, then starts the enrollment check and listens for the sliding panel closing so errors
 * can be replayed. The not-enrolled dialog buttons are built here so they can navigate back to the
 * account summary or hand off to the callback. Analytics are fetched off the main thread and
 * stored as the selected account in session state, then turned into a page-state event;
 * onFlowChanged tears down the panel listener and presenter work.
 */
package SelvoFen.zelle.landing;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.analytics4.AccountsAnalyticsHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.api2.ApiClient;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import java.util.Optional;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.AccountsRoute;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle27.ZelleDeepLinkApiErrorData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.adobe.AccountsAnalyticsResponse;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class ZelleLandingFragment extends BasePage {

    public ZelleLandingLayout landingView;

    public ZelleLandingPresenterImpl presenter;
    /**
     * Must be set through setCallback before onCreateView. The presenter receives the value at
     * construction and never sees later changes, while this fragment's own handlers read the field
     * fresh.
     */
    public ZelleEligibility callback;

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is created in code and sized to match its parent; it inflates its own content
        // in its constructor.
        landingView = new ZelleLandingLayout(getActivity());
        landingView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.MATCH_PARENT));
        // Constructing the presenter also registers it with the layout through setPresenter, so
        // the view can call back into it.
        presenter = new ZelleLandingPresenterImpl(landingView, callback, SessionStorageKt.getSessionStorage());
        onNavigateBack();
    }

    @Override
    public ViewGroup getPageView() {
        return landingView;
    }

    @Override
    public void onAnimationPrepared(final @Nullable PageData actionData, final boolean viewRecycled) {
        // handleStatus runs first, so a deep-link error dialog is requested before the enrollment
        // check. The enrollment check still runs afterwards in every case.
        handleStatus(actionData);
        presenter.onEnrollmentCheck(createDismissListener(), createContinueListener());
        // Each panel close calls presenter.onResume, which re-shows the error recorded by the last
        // enrollment check, if any.
        hoverListener = new SlidingHoverViewLayout.SimplePanelListener() {
            @Override
            public void onPanelClosed(View slidingToolBar, boolean viewRecycled) {
                presenter.onResume();
            }
        };
        // The listener stays registered until onFlowChanged removes it. The field keeps the same
        // instance so that removal matches.
        getActivity().getSlidingLayout().addPanelListener(hoverListener);
    }

    public SlidingHoverViewLayout.SimplePanelListener hoverListener;

    /**
     * Error data shows a heading and message resolved from its resource ids. Any other data,
     * including null, loads account analytics only while the session token is not refreshing;
     * otherwise nothing happens here.
     */
    public final void handleStatus(final PageData actionData) {

        if (actionData instanceof ZelleDeepLinkApiErrorData) {
            ZelleDeepLinkApiErrorData zelleApiErrorData = (ZelleDeepLinkApiErrorData) actionData;
            presenter.showMessageDialog(getContext().getString(zelleApiErrorData.getErrorHeadingResId()),
                    getContext().getString(zelleApiErrorData.getErrorMessageResId()));

        } else if (!SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
            loadAccountSummary(actionData);
        }
    }

    public final void loadAccountSummary(PageData actionData) {
        // Requests account-summary analytics on the io scheduler and delivers the result on the
        // main thread.
        ApiClient.getInstance()
                 .api(MassMarketApi.class)
                 .getAccountsAnalytics("AccountSummary")
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .onErrorReturn(error -> {
                     // Any request error is logged and replaced by a not-found response with
                     // partial set to true, so onSuccess still runs and analytics are still sent.
                     UndeliverableErrorLogger.logUndeliverable(error);
                     boolean partialAccounts = true;
                     return AccountsAnalyticsResponse.create(AccountsRoute.notFoundContext(), partialAccounts);
                 })
                 .subscribe(new LoggingSingleObserver<AccountsAnalyticsResponse>() {
                     @Override
                     public void onSuccess(AccountsAnalyticsResponse accountsResponse) {
                         // Only a non-null response updates session state. The selected account is
                         // wrapped with the preferred name, and updateAnalytics then reads it back
                         // from session state.
                         if (accountsResponse != null) {
                             AppSessionState.getInstance()
                                            .setSelectedAccount(new AccountsAnalyticsHolder(accountsResponse,
                                                                                            AppSessionState.getInstance()
                                                                                                           .getPreferredName()));
                             updateAnalytics(actionData);
                         }
                     }
                 });
    }

    public final GenericDialog.NeutralButtonListener createContinueListener() {
        // Used as the neutral button of the not-enrolled dialog.
        return ( dialog ) -> onNotEnrolledContinue(dialog);
    }

    public final GenericDialog.PositiveButtonListener createDismissListener() {
        // Used as the positive button of the not-enrolled dialog, which the layout hides with
        // setPositiveHidden.
        return ( dialog ) -> onNotEnrolledLinkClicked(dialog);
    }

    /**
     * With a callback, only getRecipientName is called on it. Without one, the panel closes and
     * navigation goes backward to the account summary in hub module 1. getContext must be a
     * MainActivity or the cast throws ClassCastException. The dialog is dismissed in both cases.
     */
    public final void onNotEnrolledContinue(GenericDialog dialog) {
        if (callback != null) {
            callback.getRecipientName();
        } else {
            ((MainActivity) getContext()).getSlidingLayout().close();
            NavigationEngine.newAction().asBackward().withToPageControllerClass(AccountsSummaryFragment.class)
                    .withHubModule(1).navigate();
        }
        dialog.dismiss();
    }

    public final void onNotEnrolledLinkClicked(GenericDialog dialog) {
        // Opens the configured URL in a custom tab, then dismisses the dialog, closes the panel
        // and navigates backward to the account summary whether or not a callback is set.
        CustomBrowserTabs.openUrl(getContext(), getContext().getString(R.string.zelle_not_enrolled_in_bill_pay_dialog_small_business_url));
        dialog.dismiss();
        ((MainActivity) getContext()).getSlidingLayout().close();
        NavigationEngine.newAction().asBackward().withToPageControllerClass(AccountsSummaryFragment.class)
                .withHubModule(1).navigate();
    }

    public void setCallback(ZelleEligibility callback) {
        this.callback = callback;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction newNavigationAction) {
        // Removing the listener stops later panel closes from replaying errors. dispose clears the
        // pending enrollment request and hides the progress dialog.
        getActivity().getSlidingLayout().removePanelListener(hoverListener);
        presenter.dispose();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_landing_title);
    }

    /**
     * Builds the analytics map for the page-state event, taking one of two paths depending on
     * whether a user session exists.
     */
    public final void updateAnalytics(PageData status) {
        ZelleRoute route;
        if (AppSessionState.getInstance().getUserSession() != null) {
            HashMap<String, Object> commonAnalytes = new HashMap<>();
            commonAnalytes.putAll(InternalLinkData.noSourceLinkData());

            // Account data is merged only when no transfer is pending. An untracked selected
            // account sets transferPending to true, so this block is skipped on the next call.
            if (!AppSessionState.getInstance().isTransferPending()) {

                Optional<AccountsAnalyticsHolder> selection = AppSessionState.getInstance().getSelectedAccount();

                if (selection.isPresent()) {
                    if (!selection.get().isTracked()) {
                        AppSessionState.getInstance().setTransferPending(true);
                    }

                    // These keys overwrite any identical keys from the no-source link data.
                    commonAnalytes.putAll(selection.get().getAnalyticsData());
                }
            }
            route = ZelleRoute.zelle(commonAnalytes);
        } else {
            HashMap<String, Object> commonAnalytes;
            // Without a session, navigation-context data is used. Anything else, including null,
            // falls back to the no-source link data.
            if (status instanceof NavigationContext) {
                commonAnalytes = new HashMap<>(((NavigationContext) status).getNavigationData());
            } else {
                commonAnalytes = new HashMap<>(InternalLinkData.noSourceLinkData());
            }

            CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();

            if (customerInfo != null) {
                // Consumer-only is checked before business-only, and a customer with both flags
                // false is reported as mixed.
                String businessIndicator = customerInfo.isConsumerOnlyUser()
                        ? "consumer"
                        : customerInfo.isBusinessOnlyUser() ? "business"
                                                            : "mixed";
                // The indicator is added only when customer info exists.
                commonAnalytes.put("v12", businessIndicator);
            }
            route = ZelleRoute.zelle(commonAnalytes);
        }

        AdobeAnalytics.trackState(route);
    }
}
