/*
 * Lets the user pick one location from three tabs: US states, Canadian provinces and countries.
 * configure must run first to supply the title, the already chosen locations and the listener.
 * Locations are loaded each time onAnimationPrepared runs. The response builds one LocationView
 * tab and one RecyclerView list per group, all held in tabs and shown by LocationPagerAdapter. Tab
 * taps and page swipes both go through selectTab, which keeps the tab highlight and the pager page
 * in step. Picking a location moves the flow back one step and then notifies the listener.
 */
package SelvoFen.locationselection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.PncPayLocationSelectionScreenBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets2.LocationView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocationSelectionFragment extends ProcessingPage {
    public PncPayLocationSelectionScreenBinding binding;
    public LocationSelectListener listener;

    public List<PncpayLocation> locations;
    public List<PageTab> tabs = new ArrayList<>();
    /**
     * Passed to each LocationAdapter as that tab is built. addLocationTab clears it on the first
     * preselected match, so that tab and every later one get false.
     */
    public boolean singleSelection;

    public String title;
    public String locationType;

    public static final String TAG = "h";

    /**
     * Kept so a later load can remove the old page listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Weight 1 on every tab makes the tabs share the spare width of the container row equally.
     */
    private LocationView createTabView() {
        LocationView tab = new LocationView(getContext());
        LinearLayout.LayoutParams p22 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        p22.weight = 1;
        tab.setLayoutParams(p22);
        return tab;
    }

    /**
     * Goes back in the flow before notifying the listener, so the listener runs after the back
     * navigation has been started.
     */
    private void onLocationSelected(PncpayLocation selectedLocation) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().goBack().execute();
        listener.onLocationSelected(selectedLocation);
    }

    private void onTabClicked(PageTab tab, View view) {
        selectTab(tab.getPosition());
    }

    private void loadLocations() {
        // Cleared so a repeated load replaces the tabs instead of adding to them.
        tabs = new ArrayList<>();
        showProcessing();
        // The location type code sent to the service depends on the screen this page was opened for
        if (title.equalsIgnoreCase(getContext().getString(R.string.pncpay_lost_or_stolen_area_of_incident_page_title))) {
            locationType = "ls";
        } else if (title.equalsIgnoreCase(getContext().getString(R.string.pncpay_travel_add_info_traveling_to_title))) {
            locationType = "tn";
        }
        // The auth state is passed as a supplier, and results arrive on the main thread. doFinally
        // hides the progress view after either success or error.
        PncpayNetworkModule.getNetworkModule()
                .getPncpayGeoLocationInteractor()
                .getLocations(PncpayHttpClient.getHttpClientInstance(), () -> getAuthState(), locationType)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProcessing)
                .subscribe(new PncpayBaseSubscriber<PncpayLocationResponse>() {
                    @Override
                    public void onSuccess(@Nonnull PncpayLocationResponse response) {
                        // Removes old tab views so a reload does not show each tab twice.
                        binding.locationButtonContainer.removeAllViews();
                        // Tabs are added at positions 0, 1 and 2, in the same order as they are
                        // stored in tabs, which selectTab and the pager both index.
                        addLocationTab(0, response.getUsStateMap(), "DOMESTIC");
                        addLocationTab(1, response.getCanadaProvinceMap(), "CANADA");
                        addLocationTab(2, response.getCountryMap(), "INTERNATIONAL");
                        // A new pager adapter is built on each load so that it uses the new tabs
                        // list.
                        binding.pager.setAdapter(new LocationPagerAdapter(getActivity(), tabs));
                        bindTabListeners();
                        selectTab(0);
                    }
                });
    }

    /**
     * Called lazily through the supplier passed with the request.
     */
    private static Boolean getAuthState() throws Throwable {
        return SessionStorageKt.getSessionStorage().isAuthenticated();
    }

    /**
     * Turns each map entry into a PncpayLocation of the given type and marks it selected when a
     * preselected location has the same area and areaCode. For example, if one of the given
     * locations matches an entry's area and areaCode, that entry's row is shown as selected and
     * singleSelection becomes false. The tab view and a new list are then added to the container
     * and to tabs.
     */
    public final void addLocationTab(final int position, final Map<String, String> states, String type) {
        LocationView tab = createTabView().setLocationType(type).bindText();
        List<PncpayLocation> statesList = new ArrayList<>();
        Iterator<Map.Entry<String, String>> itr = states.entrySet().iterator();

        while (itr.hasNext()) {
            Map.Entry<String, String> entry = itr.next();
            PncpayLocation state = new PncpayLocation(type, entry.getKey(), entry.getValue());
            statesList.add(state);

            // Linear scan of every preselected location for every entry; locations must not be
            // null, which configure ensures.
            for (PncpayLocation location : locations) {
                if (location.area.equals(state.area) && location.areaCode.equals(state.areaCode)) {
                    state.isSelected = Boolean.TRUE;
                    singleSelection = false;
                    break;
                }
            }
            // Removes each entry after use, so the map passed in from the response is empty when
            // this returns.
            itr.remove();
        }

        // Every tab owns its own RecyclerView, which LocationPagerAdapter moves in and out of
        // pages.
        RecyclerView recyclerViewItems = new RecyclerView(getContext());
        recyclerViewItems.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
        recyclerViewItems.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewItems.setHasFixedSize(true);
        recyclerViewItems.setAdapter(
                new LocationAdapter(
                        statesList,
                        location -> onLocationSelected(location),
                        singleSelection));

        binding.locationButtonContainer.addView(tab);
        tabs.add(new PageTab(position, tab, recyclerViewItems));
    }

    private void bindTabListeners() {
        // Rebinds the click handler on every tab view after each load.
        for (final PageTab tab : tabs) {
            tab.getTabView().setOnClickListener(v -> onTabClicked(tab, v));
        }

        if (pageChangeListener != null) {
            binding.pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        };
        binding.pager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Marks only the tab at position as selected and makes it unclickable, and moves the pager to
     * that page with a smooth scroll. Every other tab is made clickable again and unhighlighted.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            PageTab tab = tabs.get(i);
            boolean shouldBeSelected = position == i;
            // The index is 1-based, so the first of three tabs is described with index 1 and size
            // 3.
            setTabAccessibility(tab.getTabView(), i + 1, tabs.size(), shouldBeSelected);

            if (shouldBeSelected) {
                tab.getTabView().showSelected();
                tab.getTabView().setClickable(false);
                binding.pager.setCurrentItem(position, true);
                tab.getTabView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            } else {
                tab.getTabView().setClickable(true);
                tab.getTabView().hideSelected();
            }
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Builds the binding with an inflater from the page context instead of the one passed in,
        // and sets rootView for the base page.
        binding = PncPayLocationSelectionScreenBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        rootView = binding.getRoot();
        // The pager is hidden from accessibility; the tab views carry the spoken descriptions
        // instead.
        binding.pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isTransitioning) {
        super.onAnimationPrepared(pageData, isTransitioning);
        // Each call reloads all locations and rebuilds the tabs.
        loadLocations();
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
    public String getTitleText() {
        return title;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    /**
     * A null title leaves the earlier title in place. A null list becomes an empty list, so
     * addLocationTab can always iterate it. Must run before loadLocations, which reads title.
     */
    public void configure(String title, List<PncpayLocation> locations, LocationSelectListener listener) {
        if (title != null) this.title = title;
        this.locations = locations != null ? locations : new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Builds the spoken tab label as an optional "selected, " prefix followed by the tab resource
     * filled with the tab text, its 1-based index and the tab count.
     */
    public final void setTabAccessibility(LocationView locationView, int index, int size, boolean selected) {
        StringBuilder accessibilityText = new StringBuilder();
        if (selected) {
            accessibilityText.append(getContext().getString(com.soltefen.mobile.R.string.selected)).append(", ");
        }
        accessibilityText.append(getContext().getString(R.string.tab_accessibility, locationView.getText(), index, size));
        locationView.setContentDescription(accessibilityText.toString());
    }
}
