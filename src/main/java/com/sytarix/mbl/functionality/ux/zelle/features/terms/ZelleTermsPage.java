/*
 * Hosts the terms screen as a page. onCreateView builds the view and a presenter wired to the
 * session state, the main-thread scheduler, the terms service and the session storage, and hands
 * over any eligibility set earlier. Afterwards the page forwards back presses and page arrival to
 * the presenter, and records the analytics state each time the page arrives. setEligibility works
 * before or after onCreateView because of how the eligibility field and the presenter null check
 * interact.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.terms;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle20.ZelleTermsServices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ZelleTermsPage extends BasePage {
    public ZelleEligibility eligibility;
    public ZelleTermsContract.Presenter presenter;
    public ZelleTermsView termsView;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    /**
     * termsView is null until onCreateView runs, so this and getChildContainer return null before
     * then.
     */
    @Override
    public ViewGroup getPageView() {
        return termsView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.terms_conditions_title);
    }

    /**
     * Before onCreateView the value waits in the field for the presenter constructor; after it,
     * the value goes straight to the presenter.
     */
    public void setEligibility(final ZelleEligibility eligibility) {
        this.eligibility = eligibility;
        if (presenter != null) {
            presenter.setEligibility(eligibility);
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        termsView = new ZelleTermsView(container.getContext());
        presenter = new ZelleTermsPresenter(termsView,
                AppSessionState.getInstance(),
                eligibility,
                AndroidSchedulers.mainThread(),
                ZelleTermsServices.create(ApiClient.getInstance()),
                SessionStorageKt.getSessionStorage());
        // The presenter now owns the eligibility, so the page drops its copy; later calls to
        // setEligibility still reach the presenter through the non-null check.
        eligibility = null;
    }

    @Override
    public boolean onBackPressed() {
        // The presenter decides the destination, and returning true tells the page machinery that
        // the back press was consumed.
        presenter.cancel();
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animationPop) {
        // Either shows cached terms or starts a network load, depending on pageData and earlier
        // loads.
        presenter.onPageData(pageData);

        trackTermsState();
    }

    public final void trackTermsState() {
        AdobeAnalytics.trackState(ZelleRoute.terms(null));
    }
}
