/*
 * Hosts the phone verification page: onCreateView builds the ZelleVerifyNewPhoneView, pairs it
 * with a TelephonyCallback presenter and wires the two together. When the page's animation is
 * prepared, it passes the incoming ZelleUserTokenData to the presenter, registers a sliding-panel
 * listener and records an analytics state; onFlowChanged removes that listener again. The toolbar
 * depends on the customer's enrollment status. The listener sends the user back to the Zelle
 * landing page when the panel closes while this page is current.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.zelle25.ZelleHolder;
import SelvoFen.zelle14.ZelleUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify.CancelOption.AccountNumbersDetailsPresenter;

public class CardActionPresenterImpl extends BasePage
{
    /**
     * Created in onCreateView; before that it is null, so getPageView and getChildContainer also
     * return null.
     */
    public ZelleVerifyNewPhoneView verifyView;

    /**
     * Shared with verifyView; onAnimationPrepared dereferences it, so onCreateView must run first.
     */
    public AccountNumbersDetailsPresenter presenter;
    public SlidingHoverViewLayout.SimplePanelListener slidingListener;

    /**
     * Stays null until setEligibility is called; the toolbar's error dialog receives whatever is
     * stored at click time.
     */
    public ZelleEligibility eligibility;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return verifyView;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        verifyView = new ZelleVerifyNewPhoneView(getContext());
        presenter = new TelephonyCallback(verifyView);
        verifyView.setPresenter(presenter);
        // Kept in a field so that onFlowChanged removes the same instance that onAnimationPrepared
        // added.
        slidingListener = new SlidingHoverViewLayout.SimplePanelListener() {
            @Override
            public void onPanelClosed(View panel, boolean forcePosition) {
                super.onPanelClosed(panel, forcePosition);
                // Closing the panel while this page is shown returns to the Zelle landing page
                if (NavigationEngine.getNavigationState().getCurrentPageController() instanceof CardActionPresenterImpl) {
                    NavigationEngine.newAction()
                            .asBackward()
                            .withToPageControllerClass(ZelleLandingFragment.class)
                            .navigate();

                }
            }
        };
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean entering) {

        // Rejects null and any other PageData type; the message names what arrived, e.g. "was
        // null" when no data was given.
        if (!(pageData instanceof ZelleUserTokenData)) {
            throw new IllegalArgumentException("pageData must be instance of ZelleUserTokenData, was " +
                    ((pageData != null) ? pageData.getClass().getSimpleName() : "null"));
        }

        final ZelleUserTokenData zelleUserTokenData = (ZelleUserTokenData) pageData;

        // The entering flag decides whether the typed code is cleared, so a page that is entering
        // starts with an empty field.
        presenter.setTokenData(zelleUserTokenData, entering);

        getActivity().getSlidingLayout().addPanelListener(slidingListener);
        trackVerifyNumberPage();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_verify_phone_page_title);
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {

        super.configureToolbar(toolbar, pageData);

        // Only customers who are not yet enrolled get a right-icon click handler, which opens the
        // enrollment error dialog.
        if (ZelleHolder.getStatusStore().getZelleCustomerStatus().isNotEnrolled()) {
            toolbar.transitionTo(getTitleText(), getLayoutType(), 1);
            toolbar.getRightIconView().setOnClickListener(this::showEnrollmentError);
        } else {
            toolbar.transitionTo(getTitleText(), getLayoutType(), 4);
        }

    }

    private void showEnrollmentError(final View view) {
        ZelleUtils.showEnrollmentErrorDialog(getActivity(), this.eligibility);
    }

    public void setEligibility(final ZelleEligibility eligibility) {
        this.eligibility = eligibility;
    }

    public final void trackVerifyNumberPage() {
        AdobeAnalytics.trackState(ZelleRoute.verifyNumber(null));
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction upcomingAction) {
        super.onFlowChanged(upcomingAction);
        // Pairs with addPanelListener in onAnimationPrepared, so the listener does not stay
        // attached once the flow changes.
        getActivity().getSlidingLayout().removePanelListener(slidingListener);
    }
}
