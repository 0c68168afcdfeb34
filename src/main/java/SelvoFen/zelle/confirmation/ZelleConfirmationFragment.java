/*
 * Hosts the confirmation page. It builds the view and presenter when the view is created, and
 * hands the incoming transaction to the presenter once the entry animation is prepared. Around
 * that hand-off it sends analytics and accessibility announcements. Eligibility data set before
 * the presenter exists is held in pendingPageData, passed to the presenter's constructor in
 * onCreateView and then cleared, while later values go straight to the presenter.
 * onAnimationPrepared calls the presenter directly, so it relies on onCreateView having run first.
 * When the flow changes, the shared session flow state is cleared and the view is reset.
 */
package SelvoFen.zelle.confirmation;

import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ZelleDeeplink;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.rewards9.RewardsApi;
import SelvoFen.rewards9.RewardsRepositoryImpl;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.rewardsservice.RewardsRedemptionServiceImpl;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.preferences4.AppSessionState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.util.HashMap;
import java.util.Map;

public class ZelleConfirmationFragment extends BasePage {

    /**
     * The rewards feature flag is the session's rewards setting, as the other rewards services
     * read it.
     */
    public static Boolean isFeatureEnabled() {
        // Reads the session's rewards setting on each call; createFeatureFlagSource passes this
        // method as a reference, not the value it returns at that moment.
        return SessionStorageKt.getSessionStorage().isRewardsEnabled();
    }

    public ZelleConfirmationContract.Presenter presenter;

    @Nullable
    public ZelleEligibility pendingPageData;

    public ZelleConfirmationView pageView;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Sends a focus event to the toolbar after the base setup, so accessibility services can
        // move focus to it.
        toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isRefresh) {

        // Any other page data type, including null, fails at once with the actual type in the
        // message, for example "was null" or the simple class name.
        if (!(pageData instanceof ZelleTransactionData)) {
            throw new IllegalArgumentException("pageData must be instance of ZelleTransactionData, was " + (pageData == null ? "null" : pageData.getClass().getSimpleName()));
        }

        final ZelleTransactionData zelleTransactionData = (ZelleTransactionData) pageData;

        // Title and announcement work happens only while a hub page is current; the presenter call
        // below runs either way.
        if (NavigationEngine.getInstance().getCurrentHubPage() != null) {
            final Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();

            String title;

            // A request sets the toolbar title, logs request analytics and announces the title. A
            // send only announces its title and leaves the toolbar unchanged. A transaction that
            // is neither gets no title handling at all.
            if (zelleTransactionData.isTransactionRequest()) {
                toolbar.setTitle(getContext().getString(R.string.zelle_confirmation_request_page_title));
                trackRequestAnalytics(zelleTransactionData.isBusinessAccountSelected());
                title = getContext().getString(R.string.zelle_confirmation_request_page_title);
                announceForAccessibility(title);
            } else if (zelleTransactionData.isTransactionSend()) {
                title = getContext().getString(R.string.zelle_confirmation_page_title);
                announceForAccessibility(title);
            }
        }

        // Throws if onCreateView has not yet created the presenter; the presenter stores the
        // transaction, shows it and evicts related caches.
        presenter.onTransactionLoaded(zelleTransactionData);

        // Payment analytics fire for every transaction that is not a request, and unlike request
        // analytics they do not depend on a hub page being current.
        if (!zelleTransactionData.isTransactionRequest()) {
            trackPaymentAnalytics(zelleTransactionData);
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // The page view doubles as the child container, so it is null until onCreateView runs.
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_confirmation_page_title);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final RewardsApi createFeatureFlagSource() {
        // The repository gets the shared API client and a flag source that reads the session's
        // rewards setting.
        return new RewardsRepositoryImpl(ApiClient.getInstance(), ZelleConfirmationFragment::isFeatureEnabled);
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        // The view is created first because the presenter's constructor registers itself on it.
        pageView = new ZelleConfirmationView(getContext());
        presenter = new ZelleConfirmationPresenter(pageView, new RewardsRedemptionServiceImpl(),
                createFeatureFlagSource(),
                pendingPageData, SessionStorageKt.getSessionStorage());
        // Cleared after the hand-off; from here the presenter holds the page data, and
        // setPendingPageData forwards later values to it.
        pendingPageData = null;
    }


    public void announceForAccessibility(@NonNull String text) {
        // The announcement is sent only while an accessibility service is enabled; otherwise the
        // text is dropped.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            final AccessibilityManager accessibilityManager = (AccessibilityManager) getContext().getSystemService(
                    Context.ACCESSIBILITY_SERVICE);
            final AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain(
                    AccessibilityEvent.TYPE_ANNOUNCEMENT);
            accessibilityEvent.getText()
                    .add(text);
            accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }


    public void setPendingPageData(@Nullable final ZelleEligibility pageData) {
        this.pendingPageData = pageData;

        // The field is read once into a local, so the null check and the call use the same
        // presenter.
        final ZelleConfirmationContract.Presenter p = presenter;

        if (p != null) {
            p.setPageData(pageData);
        }
    }

    public final void trackPaymentAnalytics(final ZelleTransactionData transactionData) {
        final Map<String, Object> contextData = new HashMap<>();
        // For example, a business account with a QR transaction gives page_type "business" and
        // tool_data "qr", and paymentid is the send data's confirmation code.
        final String bizOrConsumer = transactionData.isBusinessAccountSelected()
                ? "business"
                : "consumer";
        contextData.put("page_type", bizOrConsumer);
        // Requires the transaction to carry send payment data, because its confirmation code is
        // read without a check.
        contextData.put("paymentid", transactionData.getZelleSendPaymentData().getConfirmationCode());

        final String qrView = transactionData.isQRZelleTransaction() ? "qr" : "normal";

        contextData.put("tool_data", qrView);
        AdobeAnalytics.trackAction(ZelleDeeplink.paymentSent(contextData));
    }

    public final void trackRequestAnalytics(boolean isBusinessAccount) {
        final Map<String, Object> contextData = new HashMap<>();
        final String bizOrConsumer = isBusinessAccount
                ? "business"
                : "consumer";
        contextData.put("page_type", bizOrConsumer);
        AdobeAnalytics.trackAction(ZelleDeeplink.requestSent(contextData));
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Clears the session's flow flag and data when either is set; the view is reset in every
        // case.
        if (AppSessionState.getInstance().isZelleFlowActive()
                || AppSessionState.getInstance().getZelleFlowData() != null) {
            AppSessionState.getInstance().setZelleFlowActive(false);
            AppSessionState.getInstance().setZelleFlowData( null);
        }
        pageView.resetView();
    }

}
