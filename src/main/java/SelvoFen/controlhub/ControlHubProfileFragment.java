/*
 * Hosts the control hub profile screen as a navigable page whose content is a ControlHubView
 * driven by a ControlHubNavigationPresenter. onCreateView builds the view and presenter and links
 * them, so profileView and profilePresenter stay null, and getPageView returns null, until it
 * runs. When the page animation is prepared, the page state is tracked and the view refreshes its
 * settings visibility and last-accessed details; a flow change asks the presenter to refresh.
 */
package SelvoFen.controlhub;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ProfileRoute2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class ControlHubProfileFragment extends BasePage {
    public ControlHubView profileView;
    public ControlHubNavigationPresenter profilePresenter;

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        // The page view doubles as the container for child content.
        return getPageView();
    }

    @Override
    public ViewGroup getPageView() {
        return this.profileView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.control_hub_profile);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.profileView = new ControlHubView(getContext());
        ControlHubNavigationPresenter controlHubNavigationPresenter = new ControlHubNavigationPresenter(this.profileView);
        this.profilePresenter = controlHubNavigationPresenter;
        this.profileView.setPresenter(controlHubNavigationPresenter);
    }

    /**
     * Uses the navigation data when pageData is a NavigationContext and no-source link data
     * otherwise, including when pageData is null.
     */
    public final void dispatchPageEvent(PageData pageData) {
        AdobeAnalytics.trackState(ProfileRoute2.ofProfile(pageData instanceof NavigationContext ? ((NavigationContext) pageData).getNavigationData() : InternalLinkData.noSourceLinkData()));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // Tracking runs before the view refreshes its settings and last-accessed details.
        dispatchPageEvent(pageData);
        this.profileView.refreshSettingsVisibility();
        this.profileView.loadLastAccessedDetails();
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        this.profilePresenter.refresh();
    }
}
