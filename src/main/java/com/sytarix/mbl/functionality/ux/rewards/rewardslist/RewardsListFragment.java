/*
 * Shows the rewards offers screen as a navigation page on top of a location-aware map fragment.
 * onCreateView builds the RewardsOffersView, then a RewardsListPresenter wired to that view, to
 * this fragment as its location prompt and to a RewardsServiceHandler, and then sets up the map.
 * When the page animation is prepared, incoming page data goes to the presenter and sets the
 * toolbar title and the starting tab. Location fixes and location on/off changes are passed on to
 * the presenter and view. Leaving the flow clears the presenter's subscriptions.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardslist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.location3.LocationMapFragment;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.navigation.PageData;
import SelvoFen.rewards4.RewardsServiceHandler;
import SelvoFen.routes.OffersRoute;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.rewards.RewardOffersPageData;

/**
 * This class displays the details of an Offers page.
 */
public class RewardsListFragment extends LocationMapFragment implements Page {

    /**
     * Both fields are set in onCreateView; the page, location and back callbacks use them without
     * null checks, unlike getPageView.
     */
    private RewardsOffersView rewardsView;
    private RewardsOffersContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean newPage) {
        super.onAnimationPrepared(pageData, newPage);
        if (pageData != null) {
            // The cast requires the navigation layer to pass a RewardOffersPageData; any other
            // PageData type throws ClassCastException.
            RewardOffersPageData data = (RewardOffersPageData) pageData;
            presenter.setPageData(data);
            Toolbar menuBar =
                    NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
            // With no displayed name, the title is an empty string.
            menuBar.setTitle(data.getDisplayedName() != null ? data.getDisplayedName().toString().toUpperCase() : "");
            menuBar.setTitleEnabled(true);

            // Only a newly opened page chooses a tab, so a page shown again keeps the tab the user
            // left it on.
            if(newPage) {
                // With no new offers, the view opens on item 1 and swiping is turned off;
                // otherwise it opens on item 0 with swiping on.
                if (data.getNewRewardOffers().isEmpty()) {
                    rewardsView.setCurrentItem(1);
                    rewardsView.setPagingEnabled(false);
                } else {
                    rewardsView.setCurrentItem(0);
                    rewardsView.setPagingEnabled(true);
                }
            }
        }

        // The screen view is tracked even when no page data arrived.
        trackScreenView();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return rewardsView.getView();
    }

    @Override
    public Runnable getLeftAction() {
        return this::onBackPressed;
    }

    @Override
    public Runnable getRightAction() {
        return this::navigateToOffers;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    private void navigateToOffers() {
        // Entries of this page class are cleared before the forward navigation to the accounts
        // summary.
        NavigationEngine.getInstance().clearEntryOfClass(RewardsListFragment.class);
        NavigationEngine.newAction().withEnterAnimationFlag(true)
                .withToPageControllerClass(AccountsSummaryFragment.class)
                .asForward().navigate();
    }

    public void trackScreenView() {
        AdobeAnalytics.trackState(OffersRoute.list(null));
    }

    @Override
    public boolean isLocationRequired() {
        // Location is optional for this page, but getLocationRequest still describes the fix to
        // ask for when it is used.
        return false;
    }

    @Override
    public LocationRequest getLocationRequest() {
        LocationRequest request = new LocationRequest();
        // A single high-accuracy fix is requested, not a stream of updates.
        request.setNumUpdates(1);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return request;
    }

    @Override
    public void updateLocation(Location location) {
        // getCurrentPageData returns the location-filtered data, so a fix starts a fetch only
        // until results exist; setLocationEnabled(false) clears them, and the next fix fetches
        // again.
        if(presenter.getCurrentPageData() == null) {
            presenter.setUserLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public void setLocationEnabled(boolean locationEnabled) {
        super.setLocationEnabled(locationEnabled);
        // Location on hides the list; location off resets the map, shows the list and drops the
        // filtered data.
        if(locationEnabled) {
            rewardsView.setListVisible(false);
        } else {
            rewardsView.centerMap(false, null);
            rewardsView.setListVisible(true);
            presenter.setCurrentPageData(null);
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        rewardsView = new RewardsOffersView(getContext());
        // The presenter's constructor registers itself with the view, so the view has its
        // presenter before the map is set up.
        presenter = new RewardsListPresenter(rewardsView, this, new RewardsServiceHandler());
        setupMap(rewardsView.getMapView(), savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // In the full-screen map, back returns to the preview map inside the view. Back is always reported as
        // handled.
        if (rewardsView.getMapMode() == RewardsOffersView.MODE_MAP_FULL) {
            rewardsView.exitMapMode();
        } else {
            NavigationEngine.newAction().asBackward().navigate();
        }
        return true;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction flow) {
        // Clearing the presenter's subscriptions stops pending logo and location callbacks from
        // reaching this page after the flow changes.
        presenter.dispose();
    }

    @Override
    public ViewGroup getPageView() {
        // The null check covers calls made before onCreateView has built the view.
        return rewardsView == null ? null : rewardsView.getView();
    }

    @Override
    public String getTitleText() {
        return this.getContext().getResources().getString(R.string.rewards_offers_page_title);
    }
}
