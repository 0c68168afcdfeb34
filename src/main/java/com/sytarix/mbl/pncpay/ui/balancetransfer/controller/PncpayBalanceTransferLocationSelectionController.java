/*
 * Shows a location picker for the balance transfer flow. On every navigation it fetches geo
 * locations from the network, builds one tab listing US states, and after a pick navigates back
 * and hands the chosen location to a listener supplied by the caller. configure has to run before
 * navigation, because addRegionPage reads the configured locations and onLocationSelected calls
 * the listener. Each tab pairs a selection button with a RecyclerView. Button taps and page
 * changes both go through selectPage, which keeps the selected button and the shown page matched.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.locations.LocationListAdapter;
import SelvoFen.locationselection.LocationPagerAdapter;
import com.sytarix.mbl.pncpay.ui.locations.LocationTab;
import com.sytarix.mbl.pncpay.ui.locations.PncpayLocationListener;
import com.sytarix.mbl.pncpay.ui.view.PncpayLocationSelectionButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayViewPager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PncpayBalanceTransferLocationSelectionController extends PncpayBaseController {
    /**
     * Log tag used by the Log.d calls in this controller.
     */
    private static final String TAG = "PncpayBalanceTransferLocationSelectionController";

    @BindView(R.id.pncpay_location_pager)
    PncpayViewPager viewPager;

    /**
     * Rebuilt from empty on every load, so repeated navigation does not pile up tabs. List
     * positions are also the pager positions.
     */
    private List<LocationTab> tabs = new ArrayList<>();

    private PncpayLocationListener locationListener;

    /**
     * Locations already chosen, as passed to configure. After configure this is never null,
     * because a null argument becomes an empty list.
     */
    private List<PncpayLocation> locations;

    /**
     * Default title, kept when configure receives a null title.
     */
    String title = "SELECT LOCATION";

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public int getToolbarStyle() {
        return 2;
    }

    @Override
    public int getNavigationStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        Log.d(TAG, "createPageView");
        this.rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_bt_location_selection_screen, container, false);
        ButterKnife.bind(this, rootView);
        // Swiping is turned off, so tabs change only through the selection buttons or selectPage.
        viewPager.setPagingEnabled(false);
    }

    @Override
    public void onNavigate(Page view, boolean forward) {
        super.onNavigate(view, forward);
        Log.d(TAG, "onNavigateTo");
        // Every arrival, forward or back, fetches the locations again and rebuilds the tabs.
        loadLocations();
    }

    public void configure(String title, List<PncpayLocation> locations, PncpayLocationListener locationListener) {
        if (title != null) {
            this.title = title;
        }

        // Replacing null with an empty list lets addRegionPage loop over this.locations without a
        // null check.
        if (locations == null) {
            locations = new ArrayList<>();
        }
        this.locations = locations;
        this.locationListener = locationListener;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Builds one tab: a button labelled for the location type, and a vertical list of that type's
     * locations made from the map. Each map key and value become a location of the given type, and
     * a location is marked selected when a configured location has the same area and areaCode.
     */
    private void addRegionPage(int index, Map<String, String> locationMap, String type) {
        PncpayLocationSelectionButton selectionButton = createSelectionButton().setLocationType(type).updateText();
        List<PncpayLocation> regionLocations = new ArrayList<>();
        // Entries are consumed from the map as they are turned into locations
        for (Iterator<Map.Entry<String, String>> it = locationMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            PncpayLocation location = new PncpayLocation(type, entry.getKey(), entry.getValue());
            regionLocations.add(location);
            for (PncpayLocation selectedLocation : this.locations) {
                // The first configured location that matches ends the search. equals is called on
                // the configured entry's fields, so those fields must be non-null.
                if (selectedLocation.area.equals(location.area) && selectedLocation.areaCode.equals(location.areaCode)) {
                    location.isSelected = true;
                    break;
                }
            }
            // After the loop the caller's map is empty, so passing the same map a second time
            // would produce an empty tab.
            it.remove();
        }
        RecyclerView listView = new RecyclerView(getViewContext());
        listView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, which
        // saves relayouts.
        listView.setHasFixedSize(true);
        // Tapping a row calls onLocationSelected with the tapped location.
        LocationListAdapter compoundAdapter = new LocationListAdapter(getViewContext(), regionLocations, this::onLocationSelected);
        listView.setAdapter(compoundAdapter);
        // The tab's index is what onLocationButtonClick later passes to selectPage.
        tabs.add(new LocationTab(index, selectionButton, listView));
    }

    private void selectPage(int position) {
        // Selects the button at position and deselects all others. A position outside the tab
        // range deselects every button and leaves the pager where it is.
        for (int i = 0; i < tabs.size(); i++) {
            LocationTab locationTab = tabs.get(i);
            if (position == i) {
                locationTab.getButton().select();
                // If the page actually changes, the pager listener calls selectPage again with the
                // same position, which only reapplies the same state.
                viewPager.setCurrentItem(position, true);
            } else {
                locationTab.getButton().deselect();
            }
        }
    }

    private void onLocationSelected(PncpayLocation location) {
        // Navigates back first and then hands the location to the listener, so the listener runs
        // after this screen has been left.
        PncpayNavigator.getInstance().getFlow().getRouter().back();
        locationListener.onLocationSelected(location);
    }

    private void onLocationButtonClick(LocationTab locationButton, View view) {
        // The click ignores the view and selects the page at the tab's stored index.
        selectPage(locationButton.getIndex());
    }

    private void loadLocations() {
        // A fresh list is created before the request so tabs from an earlier load are not mixed
        // with the new ones.
        this.tabs = new ArrayList<>();
        showProgress();
        // doFinally hides the progress indicator on success, on error and on disposal alike.
        PncpayNetworkModule.getNetworkModule().getPncpayGeoLocationInteractor().getGeoLocations()
                .doFinally(this::hideProgress).subscribe(new PncpayBaseSubscriber() {
            public void handleResponse(@NonNull PncpayLocationResponse response) {
                // Only the US state map is used, and it becomes the single tab at index 0.
                PncpayBalanceTransferLocationSelectionController.this.addRegionPage(0, response.getUsStateMap(), "DOMESTIC");
                // The adapter is created after the tab is added, because it takes the tab list.
                PncpayBalanceTransferLocationSelectionController.this.viewPager.setAdapter(new LocationPagerAdapter(
                        PncpayBalanceTransferLocationSelectionController.this.getContext(),
                        PncpayBalanceTransferLocationSelectionController.this.tabs));
                // Listeners are attached once the tabs exist. selectPage(0) then marks the first
                // button as selected.
                PncpayBalanceTransferLocationSelectionController.this.bindPageListeners();
                PncpayBalanceTransferLocationSelectionController.this.selectPage(0);
            }

            @Override
            public void onSuccess(@NonNull Object response) {
                // The response is cast to PncpayLocationResponse; any other type makes the cast
                // throw.
                handleResponse((PncpayLocationResponse) response);
            }
        });
    }

    private PncpayLocationSelectionButton createSelectionButton() {
        PncpayLocationSelectionButton locationSelectionButton = new PncpayLocationSelectionButton(getViewContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A weight of 1 gives every button an equal share of the leftover row width when several
        // tabs sit side by side.
        params.weight = 1.0f;
        locationSelectionButton.setLayoutParams(params);
        return locationSelectionButton;
    }

    private void bindPageListeners() {
        for (LocationTab locationTab : tabs) {
            // Each lambda captures its own tab, so a button always selects its own index.
            locationTab.getButton().setOnClickListener(view -> onLocationButtonClick(locationTab, view));
        }
        // Listeners from an earlier load are cleared, so each page change calls selectPage only
        // once.
        this.viewPager.clearOnPageChangeListeners();
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PncpayBalanceTransferLocationSelectionController.this.selectPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
