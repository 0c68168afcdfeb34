/*
 * Shows a full page of details for one location, with a map centred on it and the same sections as
 * the branch tab. Data arrives through onAnimationPrepared: only a LocatorLocationData page
 * triggers bindDetails and the analytics call, so locationData and mapHelper stay null until then
 * and onMapReady depends on that order. Binding creates a LocatorMapController around this
 * fragment, fills name, address, distance, phone, services and hours, and wires the buttons last.
 * The directions button calls the inherited fetchLastLocation, while onLocationResolved stores a
 * resolved location and then shows the privacy or enable-maps dialog.
 */
package SelvoFen.locator2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.LocatorRoute;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.location3.LocationMapFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.ads.PromoAdHelper;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.binding3.LocatorBranchDetailsBinding;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.scheduleappointment.ScheduleAppointmentFragment;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.webview.appointment.ScheduleAppointmentPageData;

/**
 * Fragment for displaying branch details.
 */
public class LocatorDetailsFragment extends LocationMapFragment implements LocatorActions {

    public static final int INITIAL_VALUE = 0;

    /**
     * Set only by onLocationResolved; openInMaps passes it to the controller, and it stays null
     * until a location is resolved.
     */
    public Location lastLocation = null;

    public LocatorBranchDetailsBinding binding;
    public ViewGroup pageView;
    public LocatorLocationData locationData;
    public LocatorMapController mapHelper;

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // Inflates without attaching to the container and keeps the root as pageView, which
        // getPageView and getChildContainer both return; the map view is then set up with the
        // saved state.
        binding = LocatorBranchDetailsBinding.inflateAndAttach( inflater, container, false );
        pageView = binding.getRoot();
        setupMap( binding.locatorBranchDetailsMapView, savedInstanceState );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean isForward ) {
        super.onAnimationPrepared( pageData, isForward );
        if ( pageData instanceof LocatorLocationData ) {
            locationData = ( LocatorLocationData ) pageData;
            bindDetails();
            logLocatorContext();
        }
    }

    @Override
    public void onMapReady( GoogleMap map ) {
        super.onMapReady( map );
        // Centres the camera at zoom 15 on the contactInfo coordinates and adds a marker through a
        // separate controller built without actions; locationData must already be set by
        // onAnimationPrepared.
        map.moveCamera( CameraUpdateFactory.newLatLngZoom( new LatLng( locationData.contactInfo().latitude(), locationData.contactInfo().longitude() ), 15 ) );
        new LocatorMapController().addMarker( locationData, binding.locatorBranchDetailsMapView );
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.locator_location_details_page_title );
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
    public boolean onBackPressed() {
        // Navigates back itself and returns true, so the back press counts as handled.
        NavigationEngine.newAction().asBackward().navigate();
        return true;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public void onLocationResolved( Location location ) {
        // Stores the location first so openInMaps can use it, then runs the maps dialog check.
        lastLocation = location;
        requestLocationUpdate();
    }

    @Override
    public void setServicesExpanded( int expandedCount, boolean smooth ) {
        // -1 means every service is shown
        int viewText = expandedCount == -1 ? R.string.account_detail_view_less : R.string.account_detail_view_more;
        // Swaps the view more or view less label and passes the count straight to the services
        // container.
        binding.locatorBranchView.servicesViewMore.setText( viewText );
        binding.locatorBranchView.branchServices.setDisplayChildCount( expandedCount, smooth );
    }

    @Override
    public void onFlowChanged( NavigationEngine.NavigationAction navigationAction ) {
        super.onFlowChanged( navigationAction );
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public boolean isLocationRequired() {
        // No location is required before this page shows and no request is supplied;
        // updateLocation ignores updates.
        return false;
    }

    @Override
    public LocationRequest getLocationRequest() {
        return null;
    }

    @Override
    public void updateLocation( Location location ) { }

    /**
     * Sets every section from locationData; visibilities are set in both directions because the
     * same views are rebound whenever new location data arrives.
     */
    private void bindDetails() {
        mapHelper = new LocatorMapController( this );
        applyAccessibility( binding.locatorBranchView.branchDirectionButton );
        applyAccessibility( binding.locatorBranchView.scheduleAppointmentButton );
        if ( locationData.locationSubType() != null ) {
            // Unlike the branch tab, the name uses plain strings: the solution-center form takes
            // only the name, the branch form adds the location type, and neither includes an ATM
            // count.
            binding.locatorBranchView.branchName.setText( getContext().getResources().getString( R.string.locator_branch_details_solution_center_name, locationData.locationName() ) );
            binding.locatorBranchView.serviceHeader.setText( R.string.locator_branch_tab_solution_center_services );
            binding.locatorBranchView.branchHoursHeader.setText( R.string.locator_branch_tab_solution_center_hours );
        } else {
            binding.locatorBranchView.branchName.setText( getContext().getResources().getString( R.string.locator_branch_details_name, locationData.locationName(), locationData.locationType() ) );
            binding.locatorBranchView.serviceHeader.setText( R.string.locator_branch_tab_branch_services );
            binding.locatorBranchView.branchHoursHeader.setText( R.string.locator_branch_tab_branch_hours );
        }
        // A null second line becomes empty text so the word null is not printed.
        binding.locatorBranchView.branchAddress.setText( getContext().getString( R.string.locator_branch_tab_branch_address,
                locationData.contactInfo().address1(),
                locationData.contactInfo().address2() != null ? locationData.contactInfo().address2() : "",
                locationData.contactInfo().city(),
                locationData.contactInfo().state(),
                locationData.contactInfo().zip() ) );
        // Two decimals in the default locale, e.g. 0.5 becomes 0.50.
        binding.locatorBranchView.branchDistance.setText( getContext().getString( R.string.miles,
                String.format( "%.2f", locationData.contactInfo().distance() ) ) );
        // The shown number is formatted for display while the tag keeps the raw value, which
        // onPhoneClick dials.
        if ( !TextFormatter.isBlank( locationData.contactInfo().phoneNumber() ) ) {
            binding.locatorBranchView.tabPhoneValue.setText( TextFormatter.formatPhoneDefault( locationData.contactInfo().phoneNumber() ) );
            binding.locatorBranchView.tabPhoneValue.setTag( locationData.contactInfo().phoneNumber() );
            binding.locatorBranchView.tabPhoneContainer.setVisibility( View.VISIBLE );
        } else {
            binding.locatorBranchView.tabPhoneContainer.setVisibility( View.GONE );
        }
        // A null services list leaves the services section untouched, including any rows from an
        // earlier binding.
        if ( locationData.services() != null ) {
            binding.locatorBranchView.branchServices.removeAllViews();
            for ( int i = 0; i < locationData.services().size(); i++ ) {
                binding.locatorBranchView.branchServices.addView( new LocatorServiceItemView( LayoutInflater.from( getContext() ) )
                        .bind( locationData.services().get( i ) ) );
            }
            binding.locatorBranchView.serviceHeader.setVisibility( locationData.services().size() > 0 ? View.VISIBLE : View.GONE );
            // The controller caps the initially shown count and decides whether the view-more link
            // shows.
            binding.locatorBranchView.branchServices.setDisplayChildCount( mapHelper.capServiceCount( locationData.services().size() ), true );
            binding.locatorBranchView.servicesViewMore.setVisibility( mapHelper.getOverflowVisibility( locationData.services().size() ) );
        }
        // Hours are always cleared and rebuilt; without branch details a placeholder replaces them
        // and the message row is hidden.
        binding.locatorBranchView.branchHours.removeAllViews();
        if ( locationData.locatorBranchDetailsDtos == null ) {
            binding.locatorBranchView.branchHours.addView( new LocatorSimpleView( LayoutInflater.from( getContext() ) ).getRootView() );
            binding.locatorBranchView.externalMessageTab.setVisibility( View.GONE );
        } else {
            // One row per hours entry, then a holiday row only when holidays exist.
            if ( locationData.locatorBranchDetailsDtos.services() != null ) {
                for ( int i = 0; i < locationData.locatorBranchDetailsDtos.services().size(); i++ ) {
                    binding.locatorBranchView.branchHours.addView( new LocatorHoursView( LayoutInflater.from( getContext() ) ).bindBranchHours( locationData.locatorBranchDetailsDtos.services()
                            .get( i ) ) );
                }
            }
            if ( locationData.locatorBranchDetailsDtos.holidays() != null ) {
                binding.locatorBranchView.branchHours.addView( new LocatorHoursView( LayoutInflater.from( getContext() ) ).bindHolidays( locationData.locatorBranchDetailsDtos.holidays() ) );
            }
            // The message row is shown only for non-blank text.
            if ( !TextFormatter.isBlank( locationData.locatorBranchDetailsDtos.externalMessage() ) ) {
                binding.locatorBranchView.externalMessage.setText( locationData.locatorBranchDetailsDtos.externalMessage() );
                binding.locatorBranchView.externalMessageTab.setVisibility( View.VISIBLE );
            } else {
                binding.locatorBranchView.externalMessageTab.setVisibility( View.GONE );
            }
        }
        // Scheduling requires branch details that allow appointments.
        if ( ( locationData.locatorBranchDetailsDtos != null ) && locationData.locatorBranchDetailsDtos
                .canScheduleAppointments() ) {
            binding.locatorBranchView.scheduleAppointmentButton.setVisibility( View.VISIBLE );
        } else {
            binding.locatorBranchView.scheduleAppointmentButton.setVisibility( View.GONE );
        }
        // Listeners are set on every bind, and each setOnClickListener call replaces the previous
        // one, so rebinding does not stack handlers; the directions button is routed to
        // onHoursClick.
        binding.locatorBranchView.servicesViewMore.setOnClickListener( this::onToggleServicesClick );
        binding.locatorBranchView.tabPhoneValue.setOnClickListener( this::onPhoneClick );
        binding.locatorBranchView.branchDirectionButton.setOnClickListener( this::onHoursClick );
        binding.locatorBranchView.scheduleAppointmentButton.setOnClickListener( this::onScheduleClick );
    }

    public final void onToggleServicesClick( View view ) {
        toggleServices();
    }

    private void onPhoneClick( View view ) {
        // The cast needs the view's context to be an Activity; the tag exists only when a phone
        // number was bound, and the row is hidden otherwise.
        PhoneUtils.dialNumber( ( Activity ) view.getContext(), view.getTag().toString() );
    }

    /**
     * Handles the directions button by starting the inherited last-location fetch.
     */
    private void onHoursClick( View view ) {
        fetchLastLocation();
    }

    private void onScheduleClick( View view ) {
        openScheduleAppointment();
    }

    private void toggleServices() {
        // Passes the shown count and -1, the expand-all value, to the controller.
        mapHelper.notifyServiceCountChanged( binding.locatorBranchView.branchServices.getDisplayChildCount(), -1 );

    }

    /**
     * With maps available, the privacy dialog appears only if the location has coordinates;
     * without maps, the enable-maps dialog appears instead.
     */
    private void requestLocationUpdate() {
        if ( mapHelper.isMapsEnabled( getContext().getPackageManager() ) ) {
            if ( locationData.latLng != null ) {
                mapHelper.showPrivacyDialog( new GenericDialog.Builder( getContext() ) );
            }
        } else {
            mapHelper.showEnableMapDialog( new GenericDialog.Builder( getContext() ) );
        }
    }

    @Override
    public void openInMaps() {
        // A null URI from the controller means nothing is launched; otherwise the intent is
        // limited to the maps package.
        Uri uri = mapHelper.getDirectionsUri( getContext(), lastLocation, locationData );
        if ( uri != null ) {
            Intent intent = new Intent( Intent.ACTION_VIEW, uri );
            intent.setPackage( mapHelper.mapsPackageName );
            getContext().startActivity( intent );
        }
    }

    @Override
    public Uri buildMapUri( Context context, Location userLocation, LocatorLocationData locatorLocationData ) {
        // Delegates to LocatorMapUriBuilder with this fragment as the actions argument.
        return LocatorMapUriBuilder.buildMapUri( this, context, userLocation, locatorLocationData );
    }

    @Override
    public void openAppSettings() {
        // Opens the system details screen of the maps package, not of this app, in a new, cleared
        // task.
        Uri uri = Uri.parse( "package:" + mapHelper.mapsPackageName );
        Intent intent = new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri );
        intent.addCategory( Intent.CATEGORY_DEFAULT );
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        getContext().startActivity( intent );

    }

    private void openScheduleAppointment() {
        // Signed-in users get in-app navigation with systemId appended when the feature is on, or
        // an external open of the post-auth URL when it is off; signed-out users get the pre-auth
        // URL in a browser tab.
        if ( SessionManager.isLoggedIn() ) {
            if ( AppSessionState.getInstance().isFeatureEnabled( Feature.MBL_SCHEDULE_AN_APPOINTMENT_OUTER ) ) {
                // slsNumber() follows the literal pnc0 prefix, e.g. 4521 gives
                // locationId=pnc04521; parameters start with & so the base URL must already carry
                // a query string.
                NavigationEngine.newAction()
                        .asForward()
                        .withPageData( new ScheduleAppointmentPageData( ApiClient.getInstance()
                                .getPostAuthLocatorScheduleAppointmentUrl() + "&locationId=pnc0" + locationData.slsNumber() + "&systemId=mbl", true ) )
                        .withToPageControllerClass( ScheduleAppointmentFragment.class )
                        .navigate();
            } else {
                PromoAdHelper promoAdHelper = new PromoAdHelper( getContext() );
                promoAdHelper.setErrorMessageRes( R.string.token_error_message_help_center );
                promoAdHelper.openExternal( true, ApiClient.getInstance()
                        .getPostAuthLocatorScheduleAppointmentUrl() + "&locationId=pnc0" + locationData.slsNumber(), null );
            }
        } else {
            CustomBrowserTabs.openUrl( getContext(), ApiClient.getInstance()
                    .getPreAuthLocatorScheduleAppointmentUrl() + "&locationId=pnc0" + locationData.slsNumber() );
        }
    }

    private void logLocatorContext() {
        // Whitespace is stripped from the formatted id and name before the state is tracked.
        AdobeAnalytics.trackState( LocatorRoute.branchDetails( getContext().getString( R.string.locator_context_data_45, locationData.locationId(), locationData.locationName() )
                .replaceAll( "\\s", "" ) ) );
    }
}
