/*
 * Shows the detail page for one locator location: it inflates a layout holding a map, and once
 * page data of type LocatorLocationData arrives it builds a LocatorMapController, fills in the
 * name, address, distance, open message, services and partner footer, and records an analytics
 * state. When the map is ready it is centred on the location at zoom 15 and given the location's
 * marker. Tapping directions starts a location lookup. When a location reaches onLocationResolved,
 * the fragment checks that the maps app is installed and enabled. The controller then shows either
 * a privacy dialog, whose OK opens directions in that app, or a dialog that leads to the app's
 * settings screen. The fragment implements LocatorActions so the controller can call back into it
 * for URIs, expanding services, opening maps and opening settings.
 */
package SelvoFen.locator2;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.qualifiers.Marker2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.LocatorAtmDetailBinding;
import SelvoFen.location3.LocationMapFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.LocatorRoute;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class LocatorDetailFragment
extends LocationMapFragment
implements LocatorActions {
    /**
     * Used both as the zero start of the services loop and as the value 0 passed to setVisibility,
     * where 0 is View.VISIBLE.
     */
    public static final int NONE = 0;
    /**
     * Set by onAnimationPrepared; populateDetails, onMapReady, checkMapPermission and
     * logLocationContext read it without a null check, so that call must come first.
     */
    public LocatorLocationData locationData;
    public ViewGroup pageView;
    public LocatorAtmDetailBinding binding;
    /**
     * Rebuilt on each accepted onAnimationPrepared, which also resets its service limit to 5.
     */
    public LocatorMapController controller;
    /**
     * Holds the location last given to onLocationResolved and feeds the directions URI; stays null
     * until then.
     */
    public Location lastLocation = null;

    private void populateDetails() {
        this.applyAccessibility(this.binding.directionsButton);
        // The name and type of the location are joined through a format resource, and this text
        // goes into hoursText.
        this.binding.hoursText.setText(this.getContext().getString(R.string.locator_atm_detail_name, new Object[]{this.locationData.locationName(), this.locationData.locationType()}));
        // A null second address line becomes an empty string, so the formatted address never shows
        // the word null.
        this.binding.distanceText.setText(this.getContext().getString(R.string.locator_atm_detail_address, new Object[]{this.locationData.contactInfo().address1(), this.locationData.contactInfo().address2() != null ? this.locationData.contactInfo().address2() : "", this.locationData.contactInfo().city(), this.locationData.contactInfo().state(), this.locationData.contactInfo().zip()}));
        // The distance is formatted with the rounding pattern from resources and placed in
        // phoneText.
        this.binding.phoneText.setText((CharSequence)String.format((String)this.getContext().getString(R.string.miles_rounded_to_two_decimals), (Object[])new Object[]{this.locationData.contactInfo().distance()}));
        // A missing open message means the location is shown as closed: the open label is hidden
        // and the closed label made visible.
        if (this.locationData.locationOpenMessage() == null) {
            this.binding.header.openMessageLabel.setVisibility(View.GONE);
            this.binding.header.closedLabel.setVisibility(View.VISIBLE);
        } else {
            this.binding.header.openMessageText.setText((CharSequence)this.locationData.locationOpenMessage());
        }
        // Clearing first keeps service rows from piling up when details are populated again for
        // new page data.
        this.binding.header.servicesContainer.removeAllViews();
        int i = NONE;
        // One row view is inflated and bound per service, in list order.
        while (i < this.locationData.services().size()) {
            LocatorServiceItemView serviceItem = new LocatorServiceItemView(LayoutInflater.from((Context)this.getContext()));
            this.binding.header.servicesContainer.addView((View)serviceItem.bind((LocatorEditFilterServiceDto)this.locationData.services().get(i)));
            ++i;
        }
        // The section shows (0) only when there is at least one service and is hidden (8,
        // View.GONE) otherwise.
        this.binding.header.servicesSection.setVisibility(this.locationData.services().size() > 0 ? NONE : 8);
        // capServiceCount must run before getOverflowVisibility because it can lower the
        // controller's limit: with 3 services the limit drops from 5 to 3, three rows show and the
        // toggle hides; with 7 services five rows show and the toggle appears.
        this.binding.header.servicesContainer.setDisplayChildCount(this.controller.capServiceCount(this.locationData.services().size()), true);
        this.binding.header.servicesToggleButton.setVisibility(this.controller.getOverflowVisibility(this.locationData.services().size()));
        // The partner footer is set only for partner locations that carry branch details; a null
        // partner message is replaced by TextFormatter.empty() before it is joined with the fixed
        // footer copy, and the alert style is switched on.
        if (this.locationData.partnerFlag() && this.locationData.locatorBranchDetailsDtos != null) {
            String copy1 = this.getContext().getString(R.string.locator_partner_atm_footer_text);
            String copy2 = this.locationData.locatorBranchDetailsDtos.partnerATMMessage() == null ? TextFormatter.empty() : this.locationData.locatorBranchDetailsDtos.partnerATMMessage();
            String displayCopy = this.getContext().getString(R.string.locator_partner_atm_footer_api_message, new Object[]{copy1, copy2});
            this.binding.titleText.setText((CharSequence)displayCopy);
            this.binding.setAlertEnabled(Boolean.TRUE);
        }
        // The directions button starts the location lookup instead of opening maps directly, so
        // that a location is available for the URI.
        this.binding.header.servicesToggleButton.setOnClickListener(view -> this.onServicesToggleClicked((View)view));
        this.binding.directionsButton.setOnClickListener(view -> this.onFooterClicked((View)view));
    }

    @Override
    public boolean onBackPressed() {
        // Back always navigates backward through the engine and reports the press as handled.
        NavigationEngine.newAction().asBackward().navigate();
        return true;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void openInMaps() {
        // The URI comes back through the controller to buildMapUri on this fragment; a null result
        // means nothing is launched.
        Uri uri = this.controller.getDirectionsUri(this.getContext(), this.lastLocation, this.locationData);
        if (uri != null) {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Restricting the intent to the maps package sends the view action to that app only.
            intent.setPackage(this.controller.mapsPackageName);
            this.getContext().startActivity(intent);
        }
    }

    @Override
    public boolean isLocationRequired() {
        // No location is required and no LocationRequest is supplied, and updateLocation ignores
        // updates, so lastLocation changes only through onLocationResolved.
        return false;
    }

    @Override
    public void updateLocation(Location location) {
    }

    public boolean isMapsAppEnabled() {
        ApplicationInfo applicationInfo;
        try {
            PackageManager packageManager = this.getActivity().getPackageManager();
            // Flag 0 asks for no extra info; an uninstalled package throws NameNotFoundException,
            // which is logged and treated as missing, so the result is true only when the app
            // exists and is enabled.
            applicationInfo = packageManager.getApplicationInfo(this.controller.mapsPackageName, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            applicationInfo = null;
        }
        return applicationInfo != null && applicationInfo.enabled;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean bl) {
        super.onAnimationPrepared(pageData, bl);
        // Page data of any other type is ignored, leaving locationData and controller as they
        // were.
        if (pageData instanceof LocatorLocationData) {
            this.locationData = (LocatorLocationData)pageData;
            // The controller must exist before populateDetails, which uses it to cap and size the
            // services list.
            this.controller = new LocatorMapController(this);
            this.populateDetails();
            this.logLocationContext();
        }
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated without a parent; its root becomes both the page view and the
        // child container, and its map view is handed to setupMap with the saved state.
        this.binding = LocatorAtmDetailBinding.inflate(LayoutInflater.from(this.getContext()));
        this.pageView = (ViewGroup)this.binding.getRoot();
        this.setupMap(this.binding.map, bundle);
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return this.pageView;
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
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.locator_location_details_page_title);
    }

    @Override
    public LocationRequest getLocationRequest() {
        return null;
    }

    private void onServicesToggleClicked(View view) {
        this.toggleServicesList();
    }

    private void onFooterClicked(View view) {
        this.fetchLastLocation();
    }

    public void toggleServicesList() {
        // Passing -1 as the comparison value makes the controller expand when the current count is
        // anything but -1, and collapse back to its limit when it is -1.
        this.controller.notifyServiceCountChanged(this.binding.header.servicesContainer.getDisplayChildCount(), -1);
    }

    @Override
    public void setServicesExpanded(int n, boolean bl) {
        // -1 marks the expanded state, so the button then offers view less; any other count offers
        // view more.
        int n2 = n == -1 ? R.string.account_detail_view_less : R.string.account_detail_view_more;
        this.binding.header.servicesToggleButton.setText(n2);
        this.binding.header.servicesContainer.setDisplayChildCount(n, bl);
    }

    @Marker2
    public int getServiceCount() {
        return this.binding.header.servicesContainer.getDisplayChildCount();
    }

    public void checkMapPermission() {
        // The privacy dialog appears only when the maps app is enabled and the location has
        // coordinates; with maps disabled the enable-map dialog appears instead, and with no
        // coordinates nothing happens.
        if (this.isMapsAppEnabled()) {
            if (this.locationData.latLng != null) {
                this.controller.showPrivacyDialog(new GenericDialog.Builder(this.getContext()));
            }
        } else {
            this.controller.showEnableMapDialog(new GenericDialog.Builder(this.getContext()));
        }
    }

    public final void logLocationContext() {
        // All whitespace is removed from the formatted id-and-name text before it becomes the
        // route, so a name such as Main Street appears as MainStreet.
        AnalyticsTracker.trackState(LocatorRoute.atmDetails(this.getContext().getString(R.string.locator_context_data_45, new Object[]{this.locationData.locationId(), this.locationData.locationName()}).replaceAll("\\s", "")));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction flowAction) {
        super.onFlowChanged(flowAction);
    }

    @Override
    public Uri buildMapUri(Context context, Location location, LocatorLocationData locatorLocationData) {
        // Passes this fragment along with the context, last location and location data to
        // LocatorMapUriBuilder.
        return LocatorMapUriBuilder.buildMapUri(this, context, location, locatorLocationData);
    }

    @Override
    public void openAppSettings() {
        // The package: URI points the app details screen at the maps app, so the user can enable
        // it there.
        Uri uri = Uri.parse((String)("package:" + this.controller.mapsPackageName));
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
        intent.addCategory("android.intent.category.DEFAULT");
        // setFlags replaces any flags already on the intent with this single one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.getContext().startActivity(intent);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // The camera jumps without animation to the location's coordinates at zoom 15, and then
        // the controller adds the one marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.locationData.contactInfo().latitude(), this.locationData.contactInfo().longitude()), 15.0f));
        this.controller.addMarker(this.locationData, this.binding.map);
    }

    @Override
    public void onLocationResolved(Location location) {
        // The location is stored before the check so that openInMaps, reached through the privacy
        // dialog, can use it.
        this.lastLocation = location;
        this.checkMapPermission();
    }
}
