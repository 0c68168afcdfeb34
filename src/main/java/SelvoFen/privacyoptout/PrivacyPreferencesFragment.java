/*
 * Hosts the privacy opt-out page and builds its view and presenter together. It snapshots the
 * stored flags, then on animation prep disables submit, loads the flags and records an analytics
 * state. The presenter and view share the customer record in the session state, and both read and
 * rewrite it. The toolbar's back icon first restores the snapshot values, so unsaved toggles are
 * dropped before the pending navigation runs.
 */
package SelvoFen.privacyoptout;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.routes.ProfileRoute2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.profile.PrivacyPreferencesSuccessPageData;

public class PrivacyPreferencesFragment extends BasePage {
    public PrivacyPreferencesView preferencesView;

    public PrivacyPreferencesPresenter presenter;

    /**
     * Reads the session customer record and stores it again through the presenter, which rebuilds
     * it as a new object whose last constructor argument is null.
     */
    private void populateCustomerInfo() {

        final CustomerInfoResponse info = presenter.getCustomerInfo();

        presenter.saveCustomerInfo(info.getFname(), info.getLname(), info.getMname(), info.getOnlineBankingEmail(), info.getPrimaryPhone(), info.getSecondaryPhone(), info.getCustomerAddress(), info.getPrivacyOptions(), info.getCustomerClassification(), info.getCifPermKey());
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData data) {
        super.configureToolbar(toolbar, data);
        toolbar.getLeftIconView().setOnClickListener(this::onBackClick);
    }

    // Leaving the page puts back the preferences loaded when it was opened.
    private void onBackClick(View v) {
        preferencesView.commitPreferences();
        NavigationEngine.newAction().getPendingAction().execute();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean animated) {
        super.onAnimationPrepared(data, animated);
        // Submit starts off and turns on only once a toggle makes a flag differ from the snapshot
        // taken in onCreateView.
        preferencesView.disableSubmit();
        presenter.loadPreferences();
        // The page data is cast directly and kept by the presenter as the data handed to the
        // success page after a save.
        presenter.setSuccessPageData((PrivacyPreferencesSuccessPageData) data);
        reportAnalytics(data);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return preferencesView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.privacy_optout_toolbar_title);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is built first because the presenter's constructor registers itself on it, and
        // loadInitialPreferences below needs that presenter.
        preferencesView = new PrivacyPreferencesView(getContext());
        presenter = new PrivacyPreferencesPresenter(preferencesView);
        populateCustomerInfo();
        // The snapshot is taken here, from the session record as it stands before loadPreferences
        // runs.
        preferencesView.loadInitialPreferences();
    }

    public final void reportAnalytics(PageData data) {
        // Uses the navigation data when the page data carries it, otherwise a no-source link
        // record.
        AdobeAnalytics.trackState(ProfileRoute2.ofPrivacyEdit(data instanceof NavigationContext ? ((NavigationContext) data).getNavigationData() : InternalLinkData.noSourceLinkData()));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
