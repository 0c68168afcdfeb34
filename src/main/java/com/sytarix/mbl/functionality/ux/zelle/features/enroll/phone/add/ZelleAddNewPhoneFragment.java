/*
 * Hosts the add-new-phone step of Zelle enrollment as a navigable page. onCreateView builds the
 * ZelleAddNewPhoneView and its presenter and links them, after which that view serves as both the
 * page view and the child container. When the page animation is ready, the incoming
 * ZelleUserTokenData goes to the presenter and an analytics state is tracked. The toolbar gets a
 * right-icon action only while the customer is not enrolled.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.add;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.ZelleRoute;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.zelle25.ZelleHolder;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle14.ZelleUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;

public class ZelleAddNewPhoneFragment extends BasePage {


    public ZelleAddPhoneContract.Presenter presenter;

    public ZelleAddNewPhoneView phoneView;

    /**
     * Read when the right icon is tapped, and passed to the presenter when the presenter is
     * created, so it must be set before onCreateView for the presenter to see it.
     */
    public ZelleEligibility listener;

    private void onRightIconClicked(View view) {
        ZelleUtils.showEnrollmentErrorDialog(getActivity(), listener);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData data) {
        super.configureToolbar(toolbar, data);
        if (ZelleHolder.getStatusStore().getZelleCustomerStatus().isNotEnrolled()) {
            // right icon opens the info screen
            toolbar.transitionTo(getTitleText(), getLayoutType(), 1);
            toolbar.getRightIconView().setOnClickListener(this::onRightIconClicked);
        } else {
            toolbar.transitionTo(getTitleText(), getLayoutType(), 4);
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isResuming) {
        // Any other page data, including null, is rejected; the exception message reports the
        // actual class, or null.
        if (pageData instanceof ZelleUserTokenData) {
            presenter.onPageDataReady((ZelleUserTokenData) pageData, isResuming);
            postCompletionEvent();
        } else {
            throw new IllegalArgumentException("pageData must be instance of ZelleEnrollUserPageData, was " + (pageData != null ? pageData.getClass().getSimpleName() : "null"));
        }
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return phoneView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    public void setListener(ZelleEligibility listener) {
        this.listener = listener;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        phoneView = new ZelleAddNewPhoneView(getContext());
        // The presenter captures the listener's current value here; a later setListener call
        // changes only the value used by the toolbar icon.
        presenter = new ZelleAddNewPhonePresenter(phoneView, listener);
        phoneView.setPresenter(presenter);
    }

    public final void postCompletionEvent() {
        AdobeAnalytics.trackState(ZelleRoute.addNewNumber(null));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return phoneView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_add_new_phone_page_title);
    }
}
