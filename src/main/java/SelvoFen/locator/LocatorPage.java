/*
 * Runs a location-finder screen that shows search results both as markers on a Google map and as a
 * list inside a two-stage bottom sheet. onCreateView inflates the binding, creates the presenter
 * and map, wires the views and listeners, then checks location permission. From there the
 * presenter is asked to load locations around a device fix, a geocoded typed address or the center
 * kept when filter page data comes back, and the page's showLocations, setEmptyStateVisible and
 * showLocationsError methods switch between results, empty and error states. The locations list is
 * shared by the marker handlers and the list: each item carries its marker and a selection flag,
 * and tapping a marker raises its item to the top of the list, with pendingMoveIndex recording
 * where it came from so clearPendingMove can put it back. Searches and screen views are also
 * reported to an analytics tracker, with context strings built from the search field's tag, the
 * geocoded address and the filter page data.
 */
package SelvoFen.locator;

import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.analytics.LocatorLink;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.LocatorLandingScreenBinding;
import SelvoFen.customtabs.LocationUtils;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.locator2.LocatorDetailFragment;
import SelvoFen.locator2.LocatorDetailsFragment;
import SelvoFen.location3.LocationMapFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.network5.NetworkMonitor;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.routes.LocatorRoute;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.widgets.GenericDialog;

import android.Manifest;

import androidx.core.app.ActivityCompat;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterPageData;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.android.module.uicomponents.input.MaskingEditText;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;
import com.sytarix.mbl.framework.ux.components.material.bottomsheet.TwoStageBottomSheetBehavior;
import com.sytarix.mbl.functionality.ux.locator.editfilter.LocatorEditFilterPageController;
import com.sytarix.mbl.functionality.ux.locator.locationdetails.LocatorBranchATMDetailsPageController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Page which handles the Locator map and location list.
 */

public class LocatorPage extends LocationMapFragment implements LocatorContract.View2
{
    /**
     * Top of the marker z-order. An unselected marker gets this minus its distance, so nearer
     * markers draw above farther ones, and a tapped marker gets exactly this value, so it is at
     * least as high as any other.
     */
    public static final double ZINDEX_BASE = 5;
    /**
     * Growth factor for a tapped marker's icon: a 40x60 pin bitmap is redrawn at 60x90, and the
     * int casts drop any fraction.
     */
    public static final float MARKER_SCALE = 1.5f;
    /**
     * Widens the camera fit in moveCamera beyond the search radius, so a radius of 10 becomes 12
     * when passed to centerMapAnimated.
     */
    public static final double SEARCH_RADIUS_SCALE = 1.2;

    // Use US's coords to center map on
    public static final double DEFAULT_LATITUDE = 39.8282;
    public static final double DEFAULT_LONGITUDE = -98.5795;
    /**
     * Zoom level used with the default center in onMapReady, before any search moves the camera.
     */
    public static final float DEFAULT_ZOOM = 3f;

    /**
     * Compared with a location's type, ignoring case, to choose the ATM detail page in
     * onLocationClicked and showLocationDetails.
     */
    public final String atmLocationType = "ATM";
    public final int selectedIndex = 0;
    /**
     * Created in setupViews from the list sheet; every later state change and peek-height reset
     * goes through it, so it must exist before any sheet method runs.
     */
    public TwoStageBottomSheetBehavior bottomSheetBehavior;
    /**
     * Peek height captured once in setupViews and restored whenever the sheet is reset,
     * re-expanded or changes state after being collapsed.
     */
    public int collapsedHeight;
    /**
     * Set by any marker tap and cleared when the sheet next settles in collapsed or expanded, at
     * which point selected markers are shrunk back if it was set.
     */
    public boolean markerTapped;
    public LocatorPresenter presenter;
    public ViewGroup pageRoot;
    /**
     * Holds the last shown results. Each element carries its marker, its unscaled marker bitmap
     * and its selection flag, so resetMarkerIcons can restore icons without querying the map.
     */
    public List<LocatorLocationData> locations = new ArrayList<>();
    public GenericDialog dialog;
    /**
     * Result of the last typed search; buildLocationHint reads it whenever the search field's tag
     * is not the current-location hint.
     */
    public Address geocodedAddress;
    /**
     * Center of the current search, set from a device fix or a geocoded address. It is reused for
     * the reload after the filter page returns and for reverse geocoding, and it is null until one
     * of those sets it.
     */
    public LatLng searchLatLng;
    public LocatorLandingScreenBinding binding;
    public LocatorEditFilterServicesDto servicesFilter;
    /**
     * Null until the filter page returns data. While null, analytics uses the default topic and
     * service strings and loads pass no filter.
     */
    public LocatorEditFilterPageData filterPageData;
    public LocatorLocationAdapter listAdapter;

    /**
     * Original list position of the item last raised by moveLocationToTop. Only a value above zero
     * means there is an item to move back.
     */
    public int pendingMoveIndex;
    /**
     * Set from the BACK_TO_TRANSFER_HUB flag of incoming bundle page data; it decides where
     * onBackPressed navigates.
     */
    public boolean returnToTransferHub = false;

    /**
     * The field's tag marks the search mode throughout the page. It holds either the
     * current-location hint text or the last geocoded address line, and analytics and the focus
     * handler branch on which one.
     */
    private MaskingEditText getSearchEditText() {
        return binding.locatorCoordinatorLayout.searchInput.getEditText();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Opens the system app-details settings screen for this package, reached from the
     * location-needed dialog's Settings button.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", NavigationEngine.getInstance().getActivity().getPackageName(), null);
        intent.setData(uri);
        NavigationEngine.getInstance().getActivity().startActivity(intent);
    }

    /**
     * Restores each selected location's marker to its stored unscaled bitmap and distance-based
     * z-index, then clears its flag. A selected location with no stored bitmap keeps both its icon
     * and its flag. A null list returns at once.
     */
    private void resetMarkerIcons() {
        if (this.locations == null) {
            return;
        }
        for (LocatorLocationData locator : this.locations) {
            if (locator.isLocationSelected && locator.markerImg != null) {
                locator.mapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(locator.markerImg));
                locator.mapMarker.setZIndex((float) (ZINDEX_BASE - locator.contactInfo().distance()));
                locator.isLocationSelected = false;
            }
        }
    }

    /**
     * Rebuilds the adapter from scratch and refreshes the whole list; a null list leaves it empty.
     */
    private void populateList(List<LocatorLocationData> locationDataList) {
        listAdapter.clearItems();
        if (locationDataList != null) {
            for (LocatorLocationData location : locationDataList) {
                listAdapter.addItem(new LocatorLocationItem(location));
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Must run after binding and pageRoot are set, since the listeners built here read both. It
     * also creates bottomSheetBehavior and collapsedHeight, which every later sheet method depends
     * on.
     */
    private void setupViews() {
        // Hidden until permission and location services are confirmed by showListView,
        // onRequestPermissionsResult or updateLocation.
        binding.locatorCoordinatorLayout.currentLocationButton.setVisibility(View.GONE);
        listAdapter = new LocatorLocationAdapter(this);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
        // Replaces the default divider drawable with a padded horizontal one.
        divider.setDrawable(getContext().getDrawable(R.drawable.divider_horizontal_padding));
        binding.locatorCoordinatorLayout.listSheet.locationList.addItemDecoration(divider);
        binding.locatorCoordinatorLayout.listSheet.locationList.setAdapter(listAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.locatorCoordinatorLayout.listSheet.locationList.setLayoutManager(linearLayoutManager);
        binding.locatorCoordinatorLayout.listSheet.locationList.setNestedScrollingEnabled(false);
        // Because move animations are skipped, raising a tapped location to the top and putting it
        // back appear without a slide.
        binding.locatorCoordinatorLayout.listSheet.locationList.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateMove(RecyclerView.ViewHolder viewHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
                // Skips the default move animation
                return true;
            }
        });
        // Starts in the results state: the list sheet is shown and the empty and unavailable
        // panels are hidden.
        binding.locatorCoordinatorLayout.listSheet.bottomSheet.setVisibility(View.VISIBLE);
        binding.locatorCoordinatorLayout.emptyLocations.emptyLocationsContainer.setVisibility(View.GONE);
        binding.locatorCoordinatorLayout.searchUnavailable.searchUnavailableContainer.setVisibility(View.GONE);
        binding.locatorMapView.setUpMapViewListener(new GlobalMapView.MapInteractionListener() {
            @Override
            public void onMapClicked() {
                // Tapping the map only drops focus from the search field, which lets
                // onSearchFocusChange restore the search button and hint.
                if (binding.locatorCoordinatorLayout.searchInput.hasFocus()) {
                    binding.locatorCoordinatorLayout.searchInput.clearFocus();
                }
            }

            @Override
            public void onMarkerClick(Marker marker) {
                // Recorded even when the marker is already selected, so the next time the sheet
                // settles the icons are reset.
                markerTapped = true;
                LocatorLocationData location = (LocatorLocationData) marker.getTag();
                // Only a newly selected marker is enlarged, and previously selected markers shrink
                // back first. A tap on the current selection skips this step.
                if (location != null && !location.isLocationSelected) {
                    resetMarkerIcons();
                    location.isLocationSelected = true;
                    if (location.markerImg != null) {
                        // Scales the stored original bitmap rather than the current icon, so
                        // repeated selections never compound the size.
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.scaleBitmap(location.markerImg, (int) (location.markerImg.getWidth() * MARKER_SCALE), (int) (location.markerImg.getHeight() * MARKER_SCALE))));
                        marker.setZIndex((float) ZINDEX_BASE);
                    }
                }
                // Runs on every tap, including repeat taps on the same marker, raising the
                // matching list item.
                moveLocationToTop(location);
            }
        });
        // The sheet starts collapsed, so the toggle starts in its show-list form.
        updateShowListButton();
        bottomSheetBehavior = TwoStageBottomSheetBehavior.from(binding.locatorCoordinatorLayout.listSheet.bottomSheet);
        // Captured before any state change, so later resets return to the layout's own peek
        // height.
        collapsedHeight = bottomSheetBehavior.getPeekHeight();

        final ViewTreeObserver viewTreeObserver =
                binding.locatorCoordinatorLayout.listSheet.bottomSheet.getViewTreeObserver();
        // Sizes the sheet once, after the first layout. The listener removes itself, so later
        // content changes do not resize the sheet again.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The sheet fills the page once it is taller than half of it
                if (binding.locatorCoordinatorLayout.listSheet.bottomSheet.getHeight() > pageRoot.getHeight() / 2) {
                    // With a 1000 px page, a 600 px sheet is stretched to match the parent, while
                    // a 400 px sheet wraps its content.
                    MarginUtils.setHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.locatorCoordinatorLayout.listSheet.bottomSheet);
                } else {
                    MarginUtils.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT, binding.locatorCoordinatorLayout.listSheet.bottomSheet);
                }
                pageRoot.requestLayout();
                // Marks the behavior ready only after the height decision and the layout request
                // above.
                bottomSheetBehavior.setLayoutReady(true);

                // The observer is read again here, since the one captured before attach may no
                // longer be alive; removeOnGlobalLayoutListener throws on a dead one, hence the check.
                ViewTreeObserver currentObserver =
                        binding.locatorCoordinatorLayout.listSheet.bottomSheet.getViewTreeObserver();
                if (currentObserver.isAlive()) {
                    currentObserver.removeOnGlobalLayoutListener(this);
                }
            }
        });

        bottomSheetBehavior.setBottomSheetCallback(new TwoStageBottomSheetBehavior.BottomSheetCallback() {

            // Last settled state of the sheet, starting as collapsed. Intermediate states such as
            // dragging or settling are never stored here.
            public int previousState = BottomSheetBehavior.STATE_COLLAPSED;

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state change that follows a settled collapse restores the peek height
                // captured at setup.
                if ((previousState == BottomSheetBehavior.STATE_COLLAPSED)) {
                    bottomSheetBehavior.setPeekHeight(collapsedHeight);
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState ==
                        BottomSheetBehavior.STATE_EXPANDED) {
                    previousState = newState;
                }

                // Selected markers are reset only when the sheet settles after a marker tap. The
                // flag is then cleared, so plain sheet moves leave markers alone.
                if ((newState == BottomSheetBehavior.STATE_COLLAPSED
                        || newState == BottomSheetBehavior.STATE_EXPANDED) && markerTapped) {
                    resetMarkerIcons();
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED
                        || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    markerTapped = false;
                }

                // The toggle's text, description and click handler follow the settled state, so a
                // click always does the opposite of that state.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    updateShowListButton();
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    updateHideListButton();
                }
            }
        });
    }

    /**
     * Puts the toggle in its collapsed form. The map is reachable by accessibility, the label and
     * announcement say "show list", and a click runs onShowListClick.
     */
    private void updateShowListButton() {
        binding.locatorCoordinatorLayout.listSheet.listToggleText.setText(
                getContext().getString(R.string.map_show_list_text).toUpperCase());
        binding.locatorMapView.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.locatorCoordinatorLayout.listSheet.listToggleButton.setContentDescription(
                String.format("%s, %s",
                        getContext().getString(R.string.map_show_list_text),
                        AccordionState.COLLAPSED));
        binding.locatorCoordinatorLayout.listSheet.listToggleButton.announceForAccessibility(
                getContext().getString(R.string.map_show_list_text));
        binding.locatorCoordinatorLayout.listSheet.listToggleButton.setOnClickListener(this::onShowListClick);
    }

    /**
     * Puts the toggle in its expanded form. The map and its descendants are hidden from
     * accessibility, and a focus event is sent from the toggle text so a screen reader lands on
     * the new label.
     */
    private void updateHideListButton() {
        binding.locatorCoordinatorLayout.listSheet.listToggleText.setText(
                getContext().getString(R.string.map_hide_list_text).toUpperCase());
        binding.locatorMapView.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        binding.locatorCoordinatorLayout.listSheet.listToggleButton.setContentDescription(
                String.format("%s, %s",
                        getContext().getString(R.string.map_hide_list_text),
                        AccordionState.EXPANDED));
        binding.locatorCoordinatorLayout.listSheet.listToggleButton.announceForAccessibility(
                getContext().getString(R.string.map_hide_list_text));
        binding.locatorCoordinatorLayout.listSheet.listToggleButton.setOnClickListener(this::onHideListClick);
        binding.locatorCoordinatorLayout.listSheet.listToggleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Shows the current-location button only while device location services are on.
     */
    public final void updateLocationVisibility() {
        if (LocationUtils.isLocationEnabled()) {
            binding.locatorCoordinatorLayout.currentLocationButton.setVisibility(View.VISIBLE);
        } else {
            binding.locatorCoordinatorLayout.currentLocationButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a non-cancellable dialog saying location is required, with Dismiss and Settings
     * buttons handled by onDismissClick and onSettingsClick. The dialog is kept in the dialog
     * field so those handlers can close it.
     */
    @Override
    public void clearMap() {
        dialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.locator_location_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.locator_requires_location_dialog_message)
                .setButtonMode(1)
                .setNegativeButton(getContext().getString(R.string.dismiss).toUpperCase(), this::onDismissClick)
                .setPositiveButton(R.string.settings, this::onSettingsClick)
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Non-cancellable connection-error dialog whose single button closes it through onOkClick; it
     * replaces any dialog reference held before.
     */
    public final void showNetworkErrorDialog() {
        dialog =
                new GenericDialog.Builder(getContext())
                        .setTitleLayoutType(1)
                        .setButtonMode(1)
                        .setMessageRes2(R.string.locator_network_error_check_connection)
                        .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onOkClick)
                        .setButtonOrientation(LinearLayout.VERTICAL)
                        .setCancelable2(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
    }

    @Override
    public LocatorEditFilterServicesDto getServicesFilter() {
        return this.servicesFilter;
    }

    /**
     * First puts back any item raised earlier, then has the adapter move this location's item to
     * the front and notifies according to the returned position. For example, an item at index 3
     * moves to 0, 3 is stored in pendingMoveIndex and a move from 3 to 0 is notified. A result of
     * 0 needs no notice, and a negative result is treated as a new item inserted at the front.
     */
    public final void moveLocationToTop(final LocatorLocationData location) {
        clearPendingMove();

        int originalPosition = listAdapter.moveItemToFront(new LocatorLocationItem(location));
        pendingMoveIndex = originalPosition;

        if (originalPosition > 0) {
            listAdapter.notifyItemMoved(originalPosition, 0);
        } else if (originalPosition < 0) {
            listAdapter.notifyItemInserted(0);
        }
    }

    @Override
    public boolean isLocationRequired() {
        return false;
    }

    /**
     * Sends the search analytics action
     */
    public final void performSearch() {
        // The filter-based report is sent once per filter application, because the shared
        // filterApplied flag is cleared right after, so later searches take the default branch.
        if (filterPageData != null && LocatorEditFilterPageController.filterApplied) {
            AdobeAnalytics.trackAction(LocatorLink.filters(buildSearchContext(buildLocationHint()).replaceAll("\\s", "")));
            LocatorEditFilterPageController.filterApplied = false;
        } else {
            // The action type depends on the search field's tag: if it equals the current-location
            // hint, ignoring case, the search is reported as current-location, otherwise as a
            // typed search. buildContext still switches to the filter context whenever
            // filterPageData is set, and whitespace is stripped in every case.
            AdobeAnalytics.trackAction(getContext().getString(R.string.locator_search_current_location_hint)
                    .equalsIgnoreCase((String) getSearchEditText().getTag()) ?
                    LocatorLink.currentLocation(buildContext(buildLocationHint(), // Current
                            getContext().getString(R.string.locator_context_data_default),
                            getContext().getString(R.string.locator_context_data_all_services)).replaceAll("\\s", "")) :
                    LocatorLink.search(buildContext(buildLocationHint(),
                            getContext().getString(R.string.locator_context_data_default), // topic
                            getContext().getString(R.string.locator_context_data_all_services))
                            .replaceAll("\\s", "")));
        }
    }

    @Override
    public void showLocationsError() {
        binding.locatorCoordinatorLayout.searchUnavailable.searchUnavailableContainer.setVisibility(View.VISIBLE);
        binding.locatorCoordinatorLayout.emptyLocations.emptyLocationsContainer.setVisibility(View.GONE);
        binding.locatorCoordinatorLayout.listSheet.bottomSheet.setVisibility(View.GONE);
        binding.locatorMapView.getGoogleMap().clear();
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) binding.locatorCoordinatorLayout.currentLocationButton
                        .getLayoutParams();
        params.setAnchorId(R.id.locator_search_unavailable_layout);
        binding.locatorCoordinatorLayout.currentLocationButton.setLayoutParams(params);
        setSearchEnabled(false);
        showNoLocationsNotice();
    }

    /**
     * Only reports a map screen-state view to analytics; onAnimationPrepared calls it each time a
     * transition to this page is prepared.
     */
    public final void clearAlerts() {
        AdobeAnalytics.trackState(LocatorRoute.map(null));
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Send "no locations" analytics
     */
    public final void showNoLocationsNotice() {
        AdobeAnalytics.trackAction(LocatorLink.retrieveError(null));
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.getLeftIconView()
                .setOnClickListener(this::onNavigationClick);
    }

    @Override
    public void setFilterServices(LocatorEditFilterServicesDto services) {
        servicesFilter = services;
    }

    @Override
    public void showHolidayMessage(@Nullable String message) {
        if (!TextFormatter.isBlank(message)) {
            binding.locatorCoordinatorLayout.holidayMessage.setText(message);
            binding.locatorCoordinatorLayout.holidayMessage.setVisibility(View.VISIBLE);
            binding.locatorMapView
                    .setAccessibilityTraversalAfter(binding.locatorCoordinatorLayout.holidayMessage.getId());
        } else {
            binding.locatorCoordinatorLayout.holidayMessage.setVisibility(View.GONE);
            binding.locatorMapView
                    .setAccessibilityTraversalAfter(binding.locatorCoordinatorLayout.searchButton
                            .getId());
        }
    }

    @Override
    public void showFilterPage(PageData filterPageData) {
        NavigationEngine.newAction()
                .asForward()
                .withPageData(filterPageData)
                .withToPageControllerClass(LocatorEditFilterPageController.class)
                .navigate();
    }

    @Override
    public void moveCamera(double lat, double lng, double radius) {
        binding.locatorMapView.centerMapAnimated(
                new LatLng(lat, lng),
                radius * SEARCH_RADIUS_SCALE,
                true);
        binding.locatorMapView.setMyLocationEnabled(true);
        binding.locatorMapView.setAllGesturesEnabled(true);
        binding.locatorMapView.setMyLocationButtonEnabled(false);
        setSearchEnabled(true);
        performSearch();
    }

    @Override
    public void onLocationClicked(LocatorLocationData location) {
            location.latLng = searchLatLng;
            final boolean isAtmLocation = location.locationType()
                    .equalsIgnoreCase(atmLocationType);
            if (isAtmLocation && !location.partnerFlag()) {
                // show atm full detail
                NavigationEngine.newAction()
                        .asForward()
                        .withPageData(location)
                        .withToPageControllerClass(LocatorDetailFragment.class)
                        .navigate();
            } else {
                presenter.loadBranchDetails(location);
            }
    }

    @Override
    public void showLocationDetails(LocatorLocationData result) {
        boolean isAtmLocation = result.locationType().equalsIgnoreCase(atmLocationType);
        Page page = isAtmLocation ? PluginRegistry.getPlugin(LocatorDetailFragment.class) : result.branchAtmLocations() == null || result.branchAtmLocations().size() == 0 ? PluginRegistry.getPlugin(LocatorDetailsFragment.class) : PluginRegistry.getPlugin(LocatorBranchATMDetailsPageController.class);
        NavigationEngine.newAction()
                .asForward()
                .withPageData(result)
                .withToPageController(page)
                .navigate();
    }

    public String getCurrentLocationTitle() {
        // Reverse-geocodes the current search center into a single line of text.
        return binding.locatorMapView.reverseGeocodeLine(searchLatLng);
    }

    @Override
    public void showSelectedMarker(LatLng latLng, String address, Bitmap pinImage, LocatorLocationData dto) {
        Marker marker = binding.locatorMapView.addMarker(latLng, address, pinImage);
        dto.markerImg = pinImage;
        marker.setTag(dto);
        // Here the z-index falls with distance: distance 2 gives 3.
        marker.setZIndex((float) (ZINDEX_BASE - dto.contactInfo().distance()));
        dto.mapMarker = marker;
    }

    /**
     * Joins service names with the services separator string. Meeting the all-services title,
     * ignoring case, appends the all-services context text and stops. For example, [A, B] gives A,
     * separator, B; [A, all-services title] gives A, separator, all-services text; and an empty
     * iterator also gives the all-services text.
     */
    public final String joinServiceNames(final Iterator services) {
        StringBuilder serviceNames = new StringBuilder();
        while (services.hasNext()) {
            // The iterator is raw, so each element is cast to String.
            String service = (String) services.next();
            if (service.equalsIgnoreCase(getContext().getString(R.string.locator_edit_filter_all_services_title))) {
                serviceNames.append(getContext().getString(R.string.locator_context_data_all_services));
                break;
            }

            serviceNames.append(service);
            if (services.hasNext()) {
                serviceNames.append(getContext().getString(R.string.locator_context_data_services));
            }
        }
        if (serviceNames.length() == 0) { //if no service selected consider it as all services
            serviceNames.append(getContext().getString(R.string.locator_context_data_all_services));
        }

        return serviceNames.toString();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForwardAnimation) {
        super.onAnimationPrepared(pageData, isForwardAnimation);

        if (pageData instanceof LocatorEditFilterPageData) {
            filterPageData = (LocatorEditFilterPageData) pageData;
            presenter.setFilterPageData(filterPageData);
            binding.locatorMapView.getGoogleMap().clear();
            presenter.loadLocations(searchLatLng, filterPageData);
        } else if (pageData instanceof PageDataBundle) {
            returnToTransferHub = ((PageDataBundle) pageData).getBoolean("BACK_TO_TRANSFER_HUB");
        }

        clearAlerts();
    }

    public final String buildLocationHint() {
        // Fills the city template with three values. When the tag is the current-location hint,
        // all three are the none text. Otherwise the locality, admin area and postal code of
        // geocodedAddress each fall back to none when empty, which relies on geocodedAddress being
        // set whenever the tag differs from that hint, including when the tag is null.
        String none = getContext().getString(R.string.locator_context_data_none);
        String locationHint = getContext().getString(R.string.locator_context_data_city, none, none, none);
        if (!getContext().getString(R.string.locator_search_current_location_hint)
                .equalsIgnoreCase((String) getSearchEditText().getTag())) { // location typed user has typed in the search location
            locationHint = getContext().getString(R.string.locator_context_data_city, TextUtils.isEmpty(geocodedAddress.getLocality()) ? none : geocodedAddress.getLocality(), TextUtils.isEmpty(geocodedAddress.getAdminArea()) ? none : geocodedAddress.getAdminArea(), TextUtils.isEmpty(geocodedAddress.getPostalCode()) ? none : geocodedAddress.getPostalCode());
        }
        return locationHint;
    }

    public final String buildSearchContext(String locationHint) {
        // Requires filterPageData. It keeps only the first space-separated word of the radius, so
        // "5 miles" gives "5", then joins the presenter's selected branch and ATM service names.
        // The template receives location, radius, ATM services and branch services in that order.
        String radius = filterPageData.radius().split(" ")[0];
        String branchServices = joinServiceNames(presenter.selectedServiceNames(filterPageData.branchServices()).iterator());
        String atmServices = joinServiceNames(presenter.selectedServiceNames(filterPageData.atmServices()).iterator());
        return getContext().getString(R.string.locator_context_data_37, locationHint,
                radius,
                atmServices,
                branchServices);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageRoot;
    }

    @Override
    public void setEmptyStateVisible(boolean visible) {
        binding.locatorCoordinatorLayout.emptyLocations.emptyLocationsContainer.setVisibility(View.VISIBLE);
        binding.locatorCoordinatorLayout.emptyLocations.emptyLocationsDescription
                .setText(visible ? R.string.locator_no_locations_description_text_wrong_address
                        : R.string.locator_no_locations_description_text);
        binding.locatorCoordinatorLayout.searchUnavailable.searchUnavailableContainer.setVisibility(View.GONE);
        binding.locatorCoordinatorLayout.listSheet.bottomSheet.setVisibility(View.GONE);
        binding.locatorMapView.getGoogleMap().clear();
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) binding.locatorCoordinatorLayout.currentLocationButton
                        .getLayoutParams();
        params.setAnchorId(R.id.locator_empty_locations_layout);
        binding.locatorCoordinatorLayout.currentLocationButton.setLayoutParams(params);
        showNoLocationsNotice();
    }

    /**
     * Build the analytics context data with values from the search
     *
     * @param location  Pass in the location of the search
     * @param topic     Pass in the topic to search for
     * @param services  Pass in the services to search for
     * @return The context data string containing values from the location search activity
     */
    public final String buildContext(String location, String topic, String services) {
        // Any filter data replaces the passed topic and services with the filter-based context, so
        // those two arguments matter only before a filter is applied. Without a filter, services
        // fills both service slots of the template.
        if (filterPageData != null) {
            return buildSearchContext(location);
        }
        return getContext().getString(R.string.locator_context_data_37, location, topic, services, services);
    }

    public final Bitmap loadBranchPinBitmap() {
        // Reads the theme's branch pin attribute, falling back to the bundled branch pin drawable.
        // The result must be a BitmapDrawable for the cast to succeed.
        Context context = getContext();
        BitmapDrawable drawable =
                (BitmapDrawable) ThemeUtilsKt.getDrawableAttr(context, R.attr.branchLocatorPinIcon,
                        context.getResources().getDrawable(R.drawable.locator_pin_branch, context.getTheme()));
        return drawable.getBitmap();
    }

    @Nullable
    public String getCurrentAddress() {
        // Reverse-geocodes the current search center into a place name, for callers that need the
        // current address.
        return binding.locatorMapView.reverseGeocodeName(searchLatLng);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * Collapses the sheet, restores the captured peek height, puts back any raised list item and
     * switches the toggle to its show form.
     */
    public final void resetBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(collapsedHeight);
        clearPendingMove();
        updateShowListButton();
    }

    @Override
    public ViewGroup getPageView() {
        return pageRoot;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.locator_page_title);
    }

    /**
     * The search button opens the filter flow, the locate button searches from the last fix, and
     * the field's IME actions and focus changes drive typed search.
     */
    public final void bindListeners() {
        binding.locatorCoordinatorLayout.searchButton
                .setOnClickListener(this::onSearchClick);
        binding.locatorCoordinatorLayout.currentLocationButton
                .setOnClickListener(this::onLocateClick);
        getSearchEditText().setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        getSearchEditText().setOnEditorActionListener(this::onEditorAction);
        getSearchEditText().setOnFocusChangeListener(this::onSearchFocusChange);
    }

    @Override
    public LocationRequest getLocationRequest() {
        LocationRequest req = new LocationRequest();
        req.setNumUpdates(1);
        req.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return req;
    }

    public final void onSearchClick(View v) {
        // Without a network connection, the error dialog appears instead of the filter page load,
        // which receives the all-services title.
        if (NetworkMonitor.isNetworkConnected(getContext())) {
            presenter.loadFilterPage(getContext().getString(R.string.locator_edit_filter_all_services_title));
        } else {
            showNetworkErrorDialog();
        }
    }

    @Override
    public void showFilterError() {
        dialog =
                new GenericDialog.Builder(getContext())
                        .setTitleLayoutType(1)
                        .setButtonMode(1)
                        .setMessageRes2(R.string.locator_edit_filter_service_unavailable)
                        .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onServiceOkClick)
                        .setButtonOrientation(LinearLayout.VERTICAL)
                        .setCancelable2(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
    }

    public final void onLocateClick(View view) {
        // With permission and a last known fix, searches around that fix and puts the field in
        // current-location mode: the text is cleared and both the hint and the tag are set to the
        // current-location hint. With permission but no fix nothing happens, and without
        // permission the location-needed dialog appears.
        if (LocationUtils.hasLocationPermission()) {
            if (binding.locatorMapView.getLastLocation() != null) {
                searchLatLng = new LatLng(binding.locatorMapView.getLastLocation().getLatitude(), binding.locatorMapView.getLastLocation().getLongitude());
                presenter.loadLocations(searchLatLng, filterPageData);
                getSearchEditText().getText().clear();
                getSearchEditText().setHint(R.string.locator_search_current_location_hint);
                // The hint was set just above, so the tag now holds the current-location hint text
                // that analytics and the focus handler compare against.
                getSearchEditText().setTag(getSearchEditText().getHint());
                getSearchEditText().clearFocus();
            }
        } else {
            clearMap();
        }
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles search, done and next; any other action returns false so the system's default
        // handling runs. The typed text is geocoded: on success the field and tag take the first
        // address line and locations load around it, and on failure search is disabled and the
        // wrong-address empty state is shown.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            PhoneUtils.hideKeyboard(getActivity());
            getSearchEditText().clearFocus();
            setSearchEnabled(true);

            geocodedAddress = binding.locatorMapView.geocodeAddress(getSearchEditText().getText().toString());
            if (geocodedAddress != null) {
                getSearchEditText().setText(geocodedAddress.getAddressLine(0));
                getSearchEditText().setTag(geocodedAddress.getAddressLine(0));
                searchLatLng = new LatLng(geocodedAddress.getLatitude(), geocodedAddress.getLongitude());
                presenter.loadLocations(searchLatLng, filterPageData);
            } else {
                setSearchEnabled(false);
                setEmptyStateVisible(true);
            }
            handled = true;
        }
        return handled;
    }

    public final void onSearchFocusChange(View view, boolean hasFocus) {
        // While focused, the search button is hidden, the field shows its clear state, and the
        // current hint is saved in the tag before being replaced with the city/state/zip hint.
        binding.locatorCoordinatorLayout.searchButton
                .setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        binding.locatorCoordinatorLayout.searchInput.setState(hasFocus ? PNCEditText.State2.Clear.INSTANCE
                : PNCEditText.State2.None.INSTANCE);
        if (hasFocus) {
            getSearchEditText().setTag(getSearchEditText().getHint());
            getSearchEditText().setHint(R.string.locator_search_city_state_zip_hint);
        } else {
            // On losing focus with empty text, the hint returns to current-location only if the
            // tag equals that hint, ignoring case; a null or any other tag gives the
            // city/state/zip hint.
            if (TextUtils.isEmpty(getSearchEditText().getText())) {
                getSearchEditText().setHint(getSearchEditText().getTag() == null ? R.string.locator_search_city_state_zip_hint : getContext().getString(R.string.locator_search_current_location_hint).equalsIgnoreCase((String) getSearchEditText().getTag()) ? R.string.locator_search_current_location_hint : R.string.locator_search_city_state_zip_hint);
            } else {
                getSearchEditText().setText(getSearchEditText().getText());
            }
            PhoneUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void showListView() {
        if (LocationUtils.hasLocationPermission()) {
            if (LocationUtils.isLocationEnabled()) {
                setSearchEnabled(true);
                binding.locatorCoordinatorLayout.currentLocationButton
                        .setVisibility(View.VISIBLE);
            } else {
                setSearchEnabled(false);
                binding.locatorCoordinatorLayout.currentLocationButton
                        .setVisibility(View.GONE);
                getSearchEditText()
                        .setHint(R.string.locator_search_city_state_zip_hint);
            }
        } else {
            setSearchEnabled(false);
            if (!LocationUtils.hasLocationPermission()) {
                if (AppPreferences.isAskedForLocation()) {
                    clearMap();
                } else {
                    ActivityCompat.requestPermissions(NavigationEngine
                                    .getInstance().getActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            101);
                }
            }
        }
    }

    /**
     * Expands the list sheet
     */
    public final void onShowListClick(View view) {
        // Restores the peek height and any raised item before expanding. A click while the sheet
        // is not collapsed only performs those resets.
        bottomSheetBehavior.setPeekHeight(collapsedHeight);
        clearPendingMove();
        if (bottomSheetBehavior.getState() ==
                BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters here. The binding and pageRoot must exist before setupMap and setupViews,
        // the presenter before any listener can call it, and showListView runs last so permission
        // handling acts on wired views.
        binding = LocatorLandingScreenBinding.inflate(inflater);
        pageRoot = binding.getRoot();
        presenter = new LocatorPresenter(this);
        setupMap(binding.locatorMapView, savedInstanceState);
        setupViews();
        bindListeners();
        showListView();
    }

    /**
     * Re-collapses the bottom sheet
     */
    public final void onHideListClick(View view) {
        resetBottomSheet();
    }

    @Override
    public boolean onBackPressed() {
        (returnToTransferHub ? NavigationEngine.newAction().asBackward()
                .withToPageControllerClass(TransferLandingFragment.class)
                .withEnterAnimationFlag(true)
                : NavigationEngine.newAction().asBackward()).navigate();
        return true;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Starts the camera at the fixed default center and zoom; later searches move it through
        // moveCamera.
        super.onMapReady(map);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE), DEFAULT_ZOOM));
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only code 101 from showListView. If either requested permission is granted and
        // location services are on, the locate button shows, location updates start and search is
        // enabled. A grant with services off hides the button and disables search, and a denial
        // disables search and lets updateLocationVisibility set the button.
        switch (requestCode) {
            case 101: {
                // At least one of the location permissions was granted
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // Check if location service is enabled or not
                    if (LocationUtils.isLocationEnabled()) {
                        binding.locatorCoordinatorLayout.currentLocationButton
                                .setVisibility(View.VISIBLE);
                        startLocationUpdates();
                        setSearchEnabled(true);
                    } else {
                        binding.locatorCoordinatorLayout.currentLocationButton.setVisibility(View.GONE);
                        setSearchEnabled(false);
                    }
                } else {
                    setSearchEnabled(false);
                    updateLocationVisibility();
                }
                break;
            }
            default: break;
        }
    }

    public final void onOkClick(GenericDialog dialog) {
        // Closes the page's stored dialog, not the one passed in, and only if one is stored.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public final void onSettingsClick(GenericDialog dialog) {
        // Closes the stored dialog before opening the app settings screen.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        openAppSettings();
    }

    @Override
    public void hideLoading() {
        binding.locatorProgress.setVisibility(View.GONE);
    }

    public final void onDismissClick(GenericDialog dialog) {
        // Closes the stored dialog, then shows or hides the locate button according to location
        // services.
        this.dialog.dismiss();
        updateLocationVisibility();
    }

    public final void onServiceOkClick(GenericDialog dialog) {
        // Closes the stored filter-error dialog, if one is stored.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void showLocations(List<LocatorLocationData> locations) {
        // Removes the old markers and switches to the results state, with the locate button
        // anchored to the list sheet.
        binding.locatorMapView.getGoogleMap().clear();
        binding.locatorCoordinatorLayout.listSheet.bottomSheet.setVisibility(View.VISIBLE);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.locatorCoordinatorLayout.currentLocationButton.getLayoutParams();
        params.setAnchorId(R.id.locator_map_list_layout);
        binding.locatorCoordinatorLayout.currentLocationButton.setLayoutParams(params);
        binding.locatorCoordinatorLayout.emptyLocations.emptyLocationsContainer.setVisibility(View.GONE);
        binding.locatorCoordinatorLayout.searchUnavailable.searchUnavailableContainer.setVisibility(View.GONE);
        // The field is emptied and later refilled with the same objects handed in, so the map
        // markers and the list items share them.
        this.locations.clear();

        Bitmap branchPinBitmap = loadBranchPinBitmap();
        for (int i = 0; i < locations.size(); i++) {
            LocatorLocationData location = locations.get(i);
            // Numbers are 1-based, so the first result gets 1. Each number is passed as text to
            // presenter.selectLocation along with the branch pin bitmap.
            location.locationNumber = i + 1;
            // Create marker before add to list
            presenter.selectLocation(location, getContext().getResources(), String.valueOf(location.locationNumber), branchPinBitmap);
        }
        this.locations.addAll(locations);
        populateList(locations);
    }

    /**
     * Moves the previously raised item back to its place and scrolls the list to the top.
     */
    public final void clearPendingMove() {
        // For example, with pendingMoveIndex 3, the adapter moves the front item back to index 3,
        // a move from 0 to 3 is notified and the index resets to 0. Zero or negative values skip
        // the move, but the list still scrolls to the top.
        if (pendingMoveIndex > 0) {
            listAdapter.moveFirstItemTo(pendingMoveIndex);
            listAdapter.notifyItemMoved(0, pendingMoveIndex);
            pendingMoveIndex = 0;
        }
        binding.locatorCoordinatorLayout.listSheet.locationList.scrollToPosition(0);
    }

    @Override
    public void showLoading() {
        binding.locatorProgress.setVisibility(View.VISIBLE);
    }

    public final void setSearchEnabled(boolean enabled) {
        binding.locatorCoordinatorLayout.searchButton.setEnabled(enabled);
        // A disabled button is dimmed to half opacity; an enabled one is fully opaque.
        binding.locatorCoordinatorLayout.searchButton.setAlpha(enabled ? 1 : 0.5f);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        // After the base handling, stops the presenter's subscription through cancelSubscription
        // whenever the navigation flow changes.
        super.onFlowChanged(action);
        presenter.cancelSubscription();
    }

    @Override
    public void updateLocation(Location location) {
        // Every new fix puts the field in current-location mode and shows the locate button. A
        // search runs only while no results are held, and then without filter data.
        getSearchEditText().setHint(R.string.locator_search_current_location_hint);
        getSearchEditText().setTag(getSearchEditText().getHint());
        binding.locatorCoordinatorLayout.currentLocationButton.setVisibility(View.VISIBLE);
        if (this.locations != null && locations.size() == 0) {
            searchLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            presenter.loadLocations(searchLatLng, null);
        }
    }
}
