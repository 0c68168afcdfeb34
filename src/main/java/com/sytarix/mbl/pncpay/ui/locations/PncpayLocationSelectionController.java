/*
 * Shows a location picker as three tabbed pages, domestic, Canada and international, each with a
 * button in a row above a ViewPager page that holds a list. Callers first call configure to supply
 * a title, the already chosen locations and a listener. Each navigation to the page then fetches
 * the location maps, rebuilds the buttons and pages, marks earlier picks and selects the first
 * page. Button clicks and pager swipes both go through selectPage, which keeps the highlighted
 * button and the visible page in step. Picking a location finishes the current flow and reports
 * that location to the listener.
 */
package com.sytarix.mbl.pncpay.ui.locations;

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
import com.sytarix.mbl.pncpay.ui.view.PncpayLocationSelectionButton;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Controller for location selection.
 */
public class PncpayLocationSelectionController extends PncpayBaseController {
    private static final String LOG_TAG = "PncpayLocationSelectionController";

    @BindView(R.id.pncpay_location_selection_page_button_container)
    LinearLayout buttonContainer;

    @BindView(R.id.pncpay_location_pager)
    ViewPager viewPager;

    /**
     * Rebuilt from scratch on each load; a page's position in this list equals the index it was
     * created with, and selectPage and button clicks rely on that.
     */
    private List<LocationPage> pages = new ArrayList<>();

    String title = "SELECT LOCATION";

    private List<PncpayLocation> selectedLocations;
    private PncpayLocationListener listener;

    /**
     * An index outside the list deselects every button and leaves the pager where it is.
     */
    private void selectPage(int index) {
        for (int i = 0; i < pages.size(); i++) {
            LocationPage page = pages.get(i);

            if (index == i) {
                page.getButton().select();
                viewPager.setCurrentItem(index, true);
            } else {
                page.getButton().deselect();
            }
        }
    }

    /**
     * Consumes locationMap: each key/value pair becomes a location of type locationName, and the
     * map is empty when the method returns. selectedLocations must be non-null here, which
     * configure guarantees.
     */
    private void addPage(int index, Map<String, String> locationMap, String locationName) {
        PncpayLocationSelectionButton button = createPageButton().setLocationType(locationName).updateText();

        List<PncpayLocation> locations = new ArrayList<>();

        // Entries are consumed from the map as they are turned into locations
        for (Iterator<Map.Entry<String, String>> iterator = locationMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<String, String> entry = iterator.next();

            PncpayLocation location = new PncpayLocation(locationName, entry.getKey(), entry.getValue());
            locations.add(location);

            // An entry is marked as chosen when any earlier pick matches it on both area and
            // areaCode; the first match ends the search.
            for (PncpayLocation selectedLocation : selectedLocations) {
                if (selectedLocation.area.equals(location.area) && selectedLocation.areaCode.equals(location.areaCode)) {
                    location.isSelected = true;
                    break;
                }
            }

            iterator.remove();
        }

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new LocationAdapter(getContext(), locations, this::onLocationChosen));

        // Buttons are appended in call order, so they line up with the pages list and with the
        // pager adapter.
        buttonContainer.addView(button);

        pages.add(new LocationPage(index, button, recyclerView));
    }

    private void onLocationChosen(PncpayLocation location) {
        PncpayNavigator.getInstance().getRouter().getCurrentFlow().finish();

        listener.onLocationSelected(location);
    }

    private void onPageButtonClick(LocationPage page, View view) {
        selectPage(page.getIndex());
    }

    private void loadLocations() {
        // Resetting the list before the request keeps pages from a previous load out of the new
        // pager.
        pages = new ArrayList<>();

        showLoading();

        // doFinally hides the loading indicator whether the request succeeds or fails; onSuccess
        // is the only callback overridden here.
        PncpayNetworkModule.getNetworkModule().getPncpayGeoLocationInteractor().getGeoLocations()
                .doFinally(this::hideLoading)
                .subscribe(new PncpayBaseSubscriber<PncpayLocationResponse>() {
                    @Override
                    public void onSuccess(@NonNull PncpayLocationResponse response) {
                        // Removes the buttons of an earlier load before addPage appends the new
                        // ones.
                        buttonContainer.removeAllViews();

                        // Indices 0, 1 and 2 match the order in which the pages are appended.
                        addPage(0, response.getUsStateMap(), "DOMESTIC");
                        addPage(1, response.getCanadaProvinceMap(), "CANADA");
                        addPage(2, response.getCountryMap(), "INTERNATIONAL");

                        viewPager.setAdapter(new LocationPagerAdapter(getChildFragmentManager(), pages));
                        // Click and swipe listeners are attached only once all three pages exist,
                        // and then page 0 is highlighted and shown.
                        setupPager();

                        selectPage(0);
                    }
                });
    }

    private PncpayLocationSelectionButton createPageButton() {
        PncpayLocationSelectionButton button = new PncpayLocationSelectionButton(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A weight of 1 on each button shares the container's leftover width equally among the
        // buttons.
        layoutParams.weight = 1;
        button.setLayoutParams(layoutParams);
        return button;
    }

    private void setupPager() {
        for (LocationPage page : pages) {
            page.getButton().setOnClickListener(v -> onPageButtonClick(page, v));
        }

        // Removing earlier listeners keeps repeated loads from stacking page-change callbacks.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swiping to a page highlights its button; the setCurrentItem call inside
                // selectPage then targets the page already shown.
                selectPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int getPageCount() {
        return 2;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "createPageView");
        // Inflated without attaching; the bound fields must exist before onNavigateTo starts a
        // load.
        view = (ViewGroup) inflater.inflate(R.layout.pncpay_location_selection_screen, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onNavigateTo(Page from, boolean forward) {
        super.onNavigateTo(from, forward);
        Log.d(LOG_TAG, "onNavigateTo");
        // Reloads on every arrival, forward or back, rebuilding the pages and checking
        // selectedLocations again each time.
        loadLocations();
    }

    /**
     * A null title keeps the current one, which defaults to SELECT LOCATION. Null
     * selectedLocations becomes an empty list so that addPage can iterate it. The listener is
     * stored as given.
     */
    public void configure(String title, List<PncpayLocation> selectedLocations, PncpayLocationListener listener) {
        if (title != null) {
            this.title = title;
        }

        if (selectedLocations != null) {
            this.selectedLocations = selectedLocations;
        } else {
            this.selectedLocations = new ArrayList<>();
        }

        this.listener = listener;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
