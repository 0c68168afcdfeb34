/*
 * Navigation page that hosts ZelleEnrollConfirmationView. onCreateView builds the view and an
 * EnrollmentConfirmationPresenter linked to it. Later, onAnimationPrepared hands the page data to
 * that presenter, requests the checklist link only when ZelleUtils.isActive() is true, and records
 * an analytics page view. The view and presenter fields stay null until onCreateView runs, so the
 * other callbacks rely on it running first.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle14.ZelleUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollmentConfirmationPageData;

public class ZelleEnrollmentConfirmationPage extends BasePage {
    public ZelleEnrollConfirmationView confirmationView;
    public ZelleEnrollConfirmationContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        // Any other data type, including null, fails with IllegalStateException instead of
        // rendering an empty screen.
        if (pageData instanceof ZelleEnrollmentConfirmationPageData) {
            this.presenter.presentData((ZelleEnrollmentConfirmationPageData) pageData);
            if (ZelleUtils.isActive()) {
                this.presenter.presentChecklistLink();
            }
            trackPageView();
            return;
        }
        throw new IllegalStateException("data needs to be of type ZelleEnrollmentConfirmationPageData");
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    public final void trackPageView() {
        // Reports the enrollment-complete route state, built with a null argument, to
        // AdobeAnalytics.trackState.
        AdobeAnalytics.trackState(ZelleRoute.enrollmentComplete(null));
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.confirmationView = new ZelleEnrollConfirmationView(getContext());
        // The presenter receives the view at construction, and the view receives the presenter
        // back through setPresenter, linking the two both ways.
        EnrollmentConfirmationPresenter zelleEnrollmentConfirmationPresenter = new EnrollmentConfirmationPresenter(this.confirmationView);
        this.presenter = zelleEnrollmentConfirmationPresenter;
        this.confirmationView.setPresenter(zelleEnrollmentConfirmationPresenter);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        // Runs on any flow change, whatever the action, and asks the navigation engine to clear
        // entries of this page class.
        NavigationEngine.getInstance().clearEntryOfClass(ZelleEnrollmentConfirmationPage.class);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return this.confirmationView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_enroll_confirmation_page_title);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
