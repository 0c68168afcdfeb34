/*
 * Hosts the group review page inside the navigation framework. onCreatePageView builds the
 * CreateGroupReviewView and a CreateGroupPresenter over it, with a fresh repository and the
 * session storage. onAnimationPrepared then feeds the incoming page data and the pending
 * eligibility to that presenter, so the eligibility must be set through setZelleEligibility before
 * the page is prepared. While the page is shown the keyboard pans the window, and a flow change
 * switches it back to resizing. Back handling and the toolbar's left-icon animation both follow
 * the page data's can-go-back flag.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.creategroups;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.zelle.groups.ZelleGroupRepository;
import SelvoFen.zelle.groups.ZelleGroupRepositoryImpl;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.api2.ApiClient;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupReviewPageData;

public class CreateGroupReviewFragment extends BasePage {

    /**
     * Set in onCreatePageView; getChildContainer dereferences it unconditionally, while
     * getPageView tolerates null.
     */
    public CreateGroupReviewContract.View view;
    public CreateGroupReviewContract.Presenter presenter;
    /**
     * Stays null until onAnimationPrepared receives CreateGroupReviewPageData; onBackPressed
     * treats null as not being able to go back.
     */
    public CreateGroupReviewPageData reviewPageData;
    public ZelleEligibility zelleEligibility;

    public void setZelleEligibility(ZelleEligibility zelleEligibility) {
        this.zelleEligibility = zelleEligibility;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Gives the framework the inner container, not the root that getPageView returns.
        return view.getPageViewChild();
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean animated) {
        super.onAnimationPrepared(data, animated);

        // Pans instead of resizing while this page is shown and starts with the keyboard hidden;
        // onFlowChanged restores resize mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (data instanceof CreateGroupReviewPageData) {
            reviewPageData = (CreateGroupReviewPageData) data;
            // Seeding runs before loadReviewData, so the presenter already holds the edited
            // group's name, icon and member list when the review data loads; a non-animated
            // preparation or a new group skips it.
            if (animated && reviewPageData.editZelleGroup() != null) {
                presenter.setInitialValues(reviewPageData.editZelleGroup().groupName(), reviewPageData.editZelleGroup().iconUrl(), reviewPageData.zelleRecipientList());
            }

            presenter.loadReviewData(reviewPageData);
            // Passes whatever eligibility was set earlier, which is null if setZelleEligibility
            // was never called.
            presenter.setPendingRequest(zelleEligibility);

            if (reviewPageData.canGoBackToPreviousScreen()) {
                // animateLeftIcon can return null, in which case no animation is started.
                final Animator leftIconAnimation = NavigationEngine.getInstance().getCurrentHubPage().getToolbar().animateLeftIcon(2);
                if (leftIconAnimation != null) {
                    leftIconAnimation.start();
                }
            }
        }

        // Runs even when the data is not review page data.
        trackScreen();
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    /**
     * Builds a new repository on each call, on the API the session's token-refreshing flag picks.
     */
    public final ZelleGroupRepository createRepository() {
        return new ZelleGroupRepositoryImpl(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isTokenRefreshing());
    }

    public final void trackScreen() {
        // Reports the review route state to analytics, passing null as the route argument.
        AdobeAnalytics.trackState(ZelleRoute.groupsReview(null));
    }

    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialize view
        CreateGroupReviewView reviewView = new CreateGroupReviewView(getContext());
        // The concrete view is kept in a local so the same instance goes to the presenter's
        // constructor, along with a newly built repository.
        view = reviewView;

        // initialize presenter
        presenter = new CreateGroupPresenter(reviewView, createRepository(), SessionStorageKt.getSessionStorage());
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return view == null ? null : view.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.review_group);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false only when page data exists and allows going back; with no data yet, or
        // when going back is not allowed, returns true.
        return reviewPageData == null || !reviewPageData.canGoBackToPreviousScreen();
    }
}
