/*
 * Shows the details page for one branch or ATM location: a map centred on it and a tab strip over
 * a pager with branch and ATM tabs. onCreateView inflates and binds the layout and sets up the
 * map. When onAnimationPrepared receives LocatorLocationData, it stores the data, builds the pager
 * adapter and links the tabs to the pager. onMapReady reads the stored location to place the
 * camera and marker, so it relies on onAnimationPrepared having already run with location data.
 * The page needs no device location, and it goes back through NavigationEngine when back is
 * pressed.
 */
package com.sytarix.mbl.functionality.ux.locator.locationdetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.locator2.LocatorBranchTabView;
import SelvoFen.locator2.LocatorLocationPagerAdapter;
import SelvoFen.locator2.LocatorMapController;
import SelvoFen.location3.LocationMapFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

/**
 * Location details page for branch and ATM locations.
 */
public class LocatorBranchATMDetailsPageController extends LocationMapFragment {

    @BindView(R.id.locator_branch_atm_details_map_view)
    GlobalMapView branchDetailsMapView;

    @BindView(R.id.locator_branch_atm_details_tab)
    TabLayout locatorBranchDetailsTab;

    @BindView(R.id.locator_branch_atm_details_viewpager)
    ViewPager locatorBranchDetailsViewPager;

    @BindDimen(R.dimen.tab_margin)
    int tabMargin;

    /**
     * The root view, returned both as the page view and as the child container.
     */
    public ViewGroup pageView;

    public LocatorLocationData locationData;

    /**
     * Set in onAnimationPrepared and read back through getDetailsAdapter when a tab is selected.
     */
    public LocatorLocationPagerAdapter detailsAdapter;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle navigationBundle) {
        pageView = (ViewGroup) inflater.inflate(R.layout.locator_branch_atm_details, container, false);
        ButterKnife.bind(this, pageView);
        setupMap(branchDetailsMapView, navigationBundle);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean fromBackStack) {
        super.onAnimationPrepared(pageData, fromBackStack);
        // Any other page data, including null, leaves the pager without an adapter and
        // locationData unset.
        if (pageData instanceof LocatorLocationData) {
            locationData = (LocatorLocationData) pageData;
            detailsAdapter = new LocatorLocationPagerAdapter(locationData, getContext());
            // Setting the adapter first lets setupWithViewPager build the tabs from the adapter's
            // pages.
            locatorBranchDetailsViewPager.setAdapter(detailsAdapter);
            locatorBranchDetailsTab.setupWithViewPager(locatorBranchDetailsViewPager);

            locatorBranchDetailsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // tab 0 is the branch tab, tab 1 the ATM tab
                    switch (tab.getPosition()) {
                        // Selecting the branch tab calls releaseBranchView and selecting the ATM
                        // tab calls refreshAtmView. The adapter is looked up at selection time,
                        // and other positions do nothing.
                        case 0:
                            getDetailsAdapter(LocatorBranchATMDetailsPageController.this).releaseBranchView();
                            break;
                        case 1:
                            getDetailsAdapter(LocatorBranchATMDetailsPageController.this).refreshAtmView();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            ViewUtil.dumpViewHierarchy(locatorBranchDetailsTab);
            ViewUtil.setTabMargins(locatorBranchDetailsTab, tabMargin);
        }
    }

    /**
     * Test helper, as is branchServicesCount below. Both cast the pager's first child to
     * LocatorBranchTabView, so they throw ClassCastException if that child is a different view and
     * NullPointerException if the pager has no children.
     */
    @VisibleForTesting
    public int branchHoursCount(){
        return ((LocatorBranchTabView) locatorBranchDetailsViewPager.getChildAt(0)).getBranchHours();
    }

    @VisibleForTesting
    public int branchServicesCount(){
        return ((LocatorBranchTabView) locatorBranchDetailsViewPager.getChildAt(0)).getBranchServices();
    }

    @Override
    public int getLayoutType() {
        return 2;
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
    public void updateLocation(Location location) {
        //location isn't used with LocatorBranchATMDetailsPageController so we will ignore.
    }

    /**
     * Centres the camera on the location's contact coordinates at zoom 15 and adds its marker
     * through a new LocatorMapController. locationData must already be set.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(locationData.contactInfo().latitude(), locationData.contactInfo().longitude()), 15f));
        new LocatorMapController().addMarker(locationData, branchDetailsMapView);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.locator_location_details_page_title);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Reports that location is not needed, and getLocationRequest below returns no request to
     * match.
     */
    @Override
    public boolean isLocationRequired() {
        return false;
    }

    @Override
    public LocationRequest getLocationRequest() {
        return null;
    }

    /**
     * Navigates backward through NavigationEngine and returns true to mark the press as handled.
     */
    @Override
    public boolean onBackPressed() {
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
        return true;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Static accessor the tab listener uses to read the adapter from the enclosing page. It
     * returns null until onAnimationPrepared sets the adapter.
     */
    public static LocatorLocationPagerAdapter getDetailsAdapter(LocatorBranchATMDetailsPageController view) {
        return view.detailsAdapter;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageParams) {
        super.configureToolbar(toolbar, pageParams);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
    }
}
