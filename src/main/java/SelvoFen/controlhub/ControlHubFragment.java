/*
 * Hosts the control hub page. onCreateView builds an AppsAccessView and a ControlHubAppsPresenter
 * and links them, so the other callbacks that use the presenter rely on onCreateView having run
 * first. Each arrival at the page is reported to analytics. A forward arrival carrying
 * NavigateToDigitalCardManagement page data starts loading payment cards. A flow change cancels
 * the presenter's pending request.
 */
package SelvoFen.controlhub;

import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.routes.ProfileRoute2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.callbacks2.ActionDispatcher;
import SelvoFen.callbacks2.UpdateListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.controlhub.NavigateToDigitalCardManagement;

public class ControlHubFragment extends BasePage implements UpdateListener {

    private AppsAccessView pageView;
    private ControlHubAppsPresenter presenter;
    /**
     * Set from outside through setPageType before navigation and returned by getLayoutType; it
     * stays 0 until set.
     */
    private int pageType;

    @Override
    public int getLayoutType() {
        return pageType == 0 ? 0 : pageType;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.getLeftIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        AccessibilityUtils.sendFocusEventDelayed(toolbar.getLeftIconView(), 500L);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {
        trackNavigation(pageData);
        // Only forward arrivals with this page data load cards, so returning to the page does not
        // start another request.
        if (isForward && pageData instanceof NavigateToDigitalCardManagement) {
            presenter.loadPaymentCards();
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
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
        return getContext().getString(R.string.control_hub_pnc);
    }

    /**
     * This method will set page type
     *
     * @param type page type
     */
    public void setPageType(int type) {
        pageType = type;
    }

    private void trackNavigation(PageData pageData) {
        // Uses the navigation data carried by the page data when it is a NavigationContext,
        // otherwise the no-source link data. The control hub state is reported with either one.
        java.util.Map<String, Object> data = pageData instanceof NavigationContext
                ? ((NavigationContext) pageData).getNavigationData()
                : InternalLinkData.noSourceLinkData();
        AdobeAnalytics.trackState(ProfileRoute2.ofControlHub(data));
    }

    @Override
    public void onCreateView(
            LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        pageView = new AppsAccessView(getContext());
        presenter = new ControlHubAppsPresenter(pageView);
        pageView.setPresenter(presenter);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // Disposes the presenter's pending request so a response arriving after the flow changed
        // cannot navigate away.
        presenter.cancelRequests();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onUpdate() {
        ActionDispatcher.dispatch(this);
    }
}
