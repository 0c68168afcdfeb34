/*
 * Lets the user pick one location from a list fetched over the network and hands the choice back
 * through a LocationSelectListener. setup or configure must run first to supply the title, the
 * already chosen locations and the listener. onAnimationPrepared then calls loadLocations, which
 * shows processing and fetches the geo locations. On success it builds one tab page from the
 * response's state map, installs it in the swipe-disabled pager and selects the first tab. Tapping
 * a row goes back in the flow and notifies the listener.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.locationselection.LocationAdapter;
import SelvoFen.locationselection.LocationPagerAdapter;
import SelvoFen.locationselection.LocationSelectListener;
import SelvoFen.locationselection.PageTab;
import SelvoFen.widgets2.LocationView;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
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
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.ui.view.PncpayViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PncpayBalanceTransferLocationSelectionController extends ProcessingPage {
    public static final String TAG = "PncpayBalanceTransferLocationSelectionController";

    @BindView(R.id.pncpay_location_pager)
    PncpayViewPager viewPager;

    /**
     * Previous choices used to mark matching rows. setup turns null into an empty list, but the
     * field stays null if setup never ran.
     */
    public List<PncpayLocation> locations;
    public LocationSelectListener listener;
    /**
     * Becomes true when any fetched entry matches a previous choice, and is passed to each new
     * LocationAdapter.
     */
    public boolean hasSelection;
    public String title = "SELECT LOCATION";

    public List<PageTab> pageTabs = new ArrayList<>();

    /**
     * Kept so setupTabClicks can remove the previous listener before adding a new one, instead of
     * stacking listeners across loads.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_bt_location_selection_screen, container, false);
        ButterKnife.bind(this, pageView);
        viewPager.setPagingEnabled(false);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isPageChangeAnimationEnabled) {
        super.onAnimationPrepared(data, isPageChangeAnimationEnabled);
        loadLocations();
    }

    public void setup(String title, List<PncpayLocation> locations, LocationSelectListener listener) {
        if (title != null) {
            this.title = title;
        }

        // A null list becomes an empty one so that addLocationPage can iterate it.
        this.locations = locations != null ? locations : new ArrayList<>();
        this.listener = listener;
    }

    /** setup under the name the creditor form calls. */
    public void configure(String title, List<PncpayLocation> locations, LocationSelectListener listener) {
        setup(title, locations, listener);
    }

    public final void addLocationPage(Map<String, String> locations) {
        LocationView tab = createLocationView()
                .setLocationType("DOMESTIC")
                .bindText();

        List<PncpayLocation> addressList = new ArrayList<>();

        // Each entry becomes a DOMESTIC location built from its key and value. iterator.remove
        // then deletes it, so the passed map is left empty, provided the map supports removal.
        Iterator<Map.Entry<String, String>> iterator = locations.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> location = iterator.next();
            PncpayLocation item = new PncpayLocation("DOMESTIC", location.getKey(), location.getValue());
            addressList.add(item);

            // Mark entries that were already chosen before.
            for (PncpayLocation existing : this.locations) {
                // A match needs both area and areaCode to be equal. The first match marks the item
                // and ends the inner loop.
                if (existing.area.equals(item.area) && existing.areaCode.equals(item.areaCode)) {
                    item.isSelected = Boolean.TRUE;
                    hasSelection = true;
                    break;
                }
            }
            iterator.remove();
        }

        RecyclerView page = new RecyclerView(getContext());
        page.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        page.setLayoutManager(new LinearLayoutManager(getContext()));
        page.setHasFixedSize(true);
        // hasSelection is read after the loop, so it reflects every entry. Rows call
        // selectLocation when chosen.
        page.setAdapter(new LocationAdapter(addressList, this::selectLocation, hasSelection));

        // This method adds one tab, always at position 0.
        pageTabs.add(new PageTab(0, tab, page));
    }

    public final LocationView createLocationView() {
        LocationView view = new LocationView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        view.setLayoutParams(params);

        return view;
    }

    public final void selectLocation(PncpayLocation location) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().back().execute();
        // The flow steps back before the listener hears of the choice. listener must be non-null,
        // so setup must have supplied one.
        listener.onLocationSelected(location);
    }

    public final void onTabClick(PageTab pageTab, View view) {
        selectTab(pageTab.getPosition());
    }

    public final void loadLocations() {
        // A fresh list for each load keeps tabs from earlier loads out of the new pager.
        pageTabs = new ArrayList<>();
        showProcessing();
        // getSessionFlag is passed as a callback rather than read here. doFinally hides processing
        // whether the fetch succeeds or fails.
        PncpayNetworkModule.getNetworkModule().getPncpayGeoLocationInteractor().fetchGeoLocations(
                PncpayHttpClient.getHttpClientInstance(), () -> getSessionFlag())
                .doFinally(() -> hideProcessing())
                .subscribe(new PncpayBaseSubscriber<PncpayLocationResponse>() {

                    @Override
                    public void onSuccess(@NonNull PncpayLocationResponse response) {

                        addLocationPage(response.getUsStateMap());
                        // The adapter is set only once the page list is complete, and tab clicks
                        // are wired before tab 0 is selected.
                        viewPager.setAdapter(new LocationPagerAdapter(getActivity(), pageTabs));

                        setupTabClicks();
                        selectTab(0);
                    }
                });
    }

    public static Boolean getSessionFlag() throws Throwable {
        return SessionStorageKt.getSessionStorage().isOuterApiEnabled();
    }

    public final void setupTabClicks() {
        for (PageTab pageTab : pageTabs) {
            pageTab.getTabView().setOnClickListener(v -> onTabClick(pageTab, v));
        }

        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public final void selectTab(int position) {
        for (int i = 0; i < pageTabs.size(); i++) {
            PageTab pageTab = pageTabs.get(i);
            LocationView view = pageTab.getTabView();

            if (position == i) {
                view.showSelected();
                // A position outside the tab range leaves every tab unselected and the pager where
                // it was. ViewPager reports a selection only when the item changes, so the
                // listener's call back into this method stops there.
                viewPager.setCurrentItem(position, true);
            } else {
                view.hideSelected();
            }
        }
    }
}
