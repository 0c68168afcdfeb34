/*
 * Shows one branch or solution center inside a scroll view: the constructor inflates the layout,
 * wires the buttons, fills every section from the LocatorLocationData it was given and sends an
 * analytics state. A LocatorMapController created during binding receives this view, caps the
 * service list and shows the map dialogs. The directions button reads the last known device
 * location when a location permission is granted and stores it in lastLocation before going
 * through openDirections; openInMaps later passes that stored location to the controller to build
 * the URI. Scheduling picks in-app navigation, an external page or a browser tab depending on
 * sign-in state and a feature flag.
 */
package SelvoFen.locator2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.LocatorRoute;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import SelvoFen.annotation.Marker;
import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.ads.PromoAdHelper;
import SelvoFen.api2.ApiClient;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.binding3.LocatorBranchViewBinding;
import SelvoFen.binding3.LocatorBranchTabBinding;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.scheduleappointment.ScheduleAppointmentFragment;
import SelvoFen.widgets.GenericDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.webview.appointment.ScheduleAppointmentPageData;

public class LocatorBranchTabView extends ScrollView implements LocatorActions {

    /**
     * Used both as the span start index and as the span flags value, so the underline covers the
     * phone number from its first character.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Role description applied by setEmptyAccessibilityLabel in place of the view's default role.
     */
    public static final String SPACE = " ";
    /**
     * Device position from the latest lookup; onLocationResult resets it to null when a lookup
     * fails or returns nothing, and a skipped lookup leaves it unchanged.
     */
    public Location lastLocation = null;
    public LocatorBranchViewBinding binding;
    public LocatorMapController mapHelper;
    /**
     * Created in bindBranchDetails and queried only when a location permission is granted.
     */
    public FusedLocationProviderClient locationClient;
    public LocatorLocationData locationData;
    public LocatorBranchTabBinding rootBinding;

    /**
     * Stores the branch data before binding, because bindViews reads locationData straight away.
     */
    public LocatorBranchTabView( Context context, LocatorLocationData branchData ) {
        super( context );
        this.locationData = branchData;
        bindViews( context );
    }

    private void bindViews(@NonNull Context context  ) {
        // Inflates the tab layout with this view as its parent, so the content becomes a child of
        // the scroll view; the nested branchView binding holds every widget used below.
        rootBinding = LocatorBranchTabBinding.bind( View.inflate( context, R.layout.locator_branch_tab, this ) );
        binding = rootBinding.branchView;
        setEmptyAccessibilityLabel( binding.scheduleAppointmentButton );
        setEmptyAccessibilityLabel( binding.branchDirectionButton );
        binding.scheduleAppointmentButton.setOnClickListener( this::onScheduleClick );
        binding.servicesViewMore.setOnClickListener( this::onHoursClick );
        binding.tabPhoneValue.setOnClickListener( this::onPhoneClick );
        binding.branchDirectionButton.setOnClickListener( this::onDirectionsClick );
        // Binding the details also creates mapHelper and locationClient, which the click handlers
        // rely on.
        bindBranchDetails();
        logLocatorContext();
    }

    private void onScheduleClick( View view ) {
        openScheduleAppointment();
    }

    private void onHoursClick( View view ) {
        toggleServices();
    }

    private void onPhoneClick( View view ) {
        dialPhone( view );
    }

    /**
     * The directions button starts with a location lookup rather than opening maps directly.
     */
    private void onDirectionsClick( View view ) {
        getLastKnownLocation();
    }

    /**
     * Fills every section from locationData, choosing solution-center wording whenever
     * locationSubType is set and branch wording otherwise.
     */
    private void bindBranchDetails() {
        mapHelper = new LocatorMapController( this );
        locationClient = LocationServices.getFusedLocationProviderClient( getContext() );
        if ( locationData.locationSubType() != null ) {
            // The plural form is picked by the number of ATMs at the location, which is also the
            // last format argument; an LOB subtype contributes empty text in place of the subtype
            // name.
            binding.branchName.setText( getContext().getResources()
                    .getQuantityString( R.plurals.locator_branch_tab_solution_center_name, locationData.branchAtmLocations()
                                    .size(), locationData.locationName(), locationData
                                    .isLocationSubTypeLOB() ? TextFormatter.empty() : locationData
                            .locationSubType(), locationData.branchAtmLocations().size() ) );
            binding.serviceHeader.setText( R.string.locator_branch_tab_solution_center_services );
            binding.branchHoursHeader.setText( R.string.locator_branch_tab_solution_center_hours );
        } else {
            binding.branchName.setText( getContext().getResources().getQuantityString( R.plurals.locator_branch_tab_branch_name, locationData.branchAtmLocations()
                            .size(), locationData
                            .locationName(), locationData.locationType(), locationData.branchAtmLocations().size() ) );
            binding.serviceHeader.setText( R.string.locator_branch_tab_branch_services );
            binding.branchHoursHeader.setText( R.string.locator_branch_tab_branch_hours );
        }
        ViewCompat.setAccessibilityHeading( binding.serviceHeader, true );
        ViewCompat.setAccessibilityHeading( binding.branchHoursHeader, true );
        ViewCompat.setAccessibilityHeading( binding.branchName, true );
        // A missing second address line becomes empty text so the word null is not printed in the
        // address.
        binding.branchAddress.setText( getContext().getString( R.string.locator_branch_tab_branch_address,
                locationData.contactInfo().address1(),
                locationData.contactInfo().address2() != null ? locationData.contactInfo().address2() : "",
                locationData.contactInfo().city(),
                locationData.contactInfo().state(),
                locationData.contactInfo().zip() ) );
        // Distance is rounded to two decimals using the default locale, e.g. 1.236 gives 1.24
        // before the miles text wraps it.
        binding.branchDistance.setText( getContext().getString( R.string.miles,
                String.format( "%.2f", locationData.contactInfo().distance() ) ) );
        // The shown text is the number underlined, and the raw number goes in the tag that
        // dialPhone reads; with no number the whole phone row is hidden, so the untagged value
        // can't be tapped.
        if ( !TextFormatter.isBlank( locationData.contactInfo().phoneNumber() ) ) {
            SpannableString content = new SpannableString( locationData.contactInfo().phoneNumber() );
            content.setSpan( new UnderlineSpan(), DEFAULT_FLAG, content.length(), DEFAULT_FLAG );
            binding.tabPhoneValue.setText( content );
            binding.tabPhoneValue.setTag( locationData.contactInfo().phoneNumber() );
        } else {
            binding.tabPhoneContainer.setVisibility( View.GONE );
        }
        // Scheduling is offered only when branch details exist and allow appointments.
        if ( ( locationData.locatorBranchDetailsDtos != null ) && locationData.locatorBranchDetailsDtos
                .canScheduleAppointments() ) {
            binding.scheduleAppointmentButton.setVisibility( View.VISIBLE );
        } else {
            binding.scheduleAppointmentButton.setVisibility( View.GONE );
        }
        // With no details or a blank message the message row is hidden; otherwise it keeps the
        // visibility set in the layout.
        if ( ( locationData.locatorBranchDetailsDtos != null ) && !TextFormatter.isBlank( locationData.locatorBranchDetailsDtos
                .externalMessage() ) ) {
            binding.externalMessage.setText( locationData.locatorBranchDetailsDtos.externalMessage() );
        } else {
            binding.externalMessageTab.setVisibility( View.GONE );
        }
        // One row per service in list order; the header is hidden for an empty list, and the
        // controller caps how many rows show at first and decides whether the view-more link
        // appears.
        binding.branchServices.removeAllViews();
        for ( int i = 0; i < locationData.services().size(); i++ ) {
            binding.branchServices.addView(
                    new LocatorServiceItemView( LayoutInflater.from( getContext() ) )
                            .bind( locationData.services().get( i ) )
            );
        }
        binding.serviceHeader.setVisibility( locationData.services().size() > 0 ? View.VISIBLE : View.GONE );
        binding.branchServices.setDisplayChildCount( mapHelper.capServiceCount( locationData.services().size() ), true );
        binding.servicesViewMore.setVisibility( mapHelper.getOverflowVisibility( locationData.services()
                .size() ) );

        binding.branchHours.removeAllViews();
        // Without branch details a single placeholder view stands in for all the hours.
        if ( locationData.locatorBranchDetailsDtos == null ) {
            binding.branchHours.addView( new LocatorSimpleView( LayoutInflater.from( getContext() ) ).getRootView() );
        } else {
            // Each hours entry gets its own row, followed by one holiday row when holidays exist.
            if ( locationData.locatorBranchDetailsDtos.services() != null ) {
                for ( int i = 0; i < locationData.locatorBranchDetailsDtos.services().size(); i++ ) {
                    binding.branchHours.addView( new LocatorHoursView( LayoutInflater.from( getContext() ) ).bindBranchHours( locationData.locatorBranchDetailsDtos.services()
                            .get( i ) ) );
                }
            }
            // This early return only skips the holiday row because that is the last step of the
            // method; anything appended after it would also be skipped whenever holidays are null.
            if ( locationData.locatorBranchDetailsDtos.holidays() == null ) {
                return;
            }
            binding.branchHours.addView( new LocatorHoursView( LayoutInflater.from( getContext() ) ).bindHolidays( locationData.locatorBranchDetailsDtos.holidays() ) );
        }
    }

    /**
     * Opens directions in the maps app named by mapHelper; setPackage limits the intent to that
     * app, and a null URI from the controller means nothing is launched.
     */
    @Override
    public void openInMaps() {
        Uri uri = mapHelper.getDirectionsUri( getContext(), lastLocation, locationData );
        if ( uri != null ) {
            Intent intent = new Intent( Intent.ACTION_VIEW, uri );
            intent.setPackage( mapHelper.mapsPackageName );
            getContext().startActivity( intent );
        }
    }

    /**
     * Delegates to LocatorMapUriBuilder, passing this view as the actions argument.
     */
    @Override
    public Uri buildMapUri( Context context, Location userLocation, LocatorLocationData locatorLocationData ) {
        return LocatorMapUriBuilder.buildMapUri( this, context, userLocation, locatorLocationData );
    }

    /**
     * Opens the system app-details screen of the maps package, not of this app, so the user can
     * enable maps there; NEW_TASK and CLEAR_TASK start it as a fresh task.
     */
    @Override
    public void openAppSettings() {
        Uri uri = Uri.parse( "package:" + mapHelper.mapsPackageName );
        Intent intent = new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri );
        intent.addCategory( Intent.CATEGORY_DEFAULT );
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        getContext().startActivity( intent );
    }

    /**
     * Dials the number stored in the view's tag by bindBranchDetails; the cast requires the view's
     * context to be an Activity.
     */
    public void dialPhone( View view ) {
        Activity host = ( Activity ) view.getContext();
        PhoneUtils.dialNumber( host, view.getTag().toString() );
    }

    /**
     * Number of hour rows the branchHours container reports as displayed.
     */
    public
    @Marker
    int getBranchHours() {
        return binding.branchHours.getDisplayChildCount();
    }

    /**
     * Number of service rows the branchServices container reports as displayed.
     */
    public
    @Marker
    int getBranchServices() {
        return binding.branchServices.getDisplayChildCount();
    }

    /**
     * Missing both fine and coarse permission skips the lookup, so directions start from the
     * branch itself.
     */
    public void getLastKnownLocation() {
        // Either granted permission is enough to ask for the last location; when both are missing,
        // lastLocation keeps whatever value it already had before openDirections runs.
        if ( ContextCompat.checkSelfPermission( getContext(), Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission( getContext(), Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED ) {
            openDirections();
        } else {
            // The lookup is asynchronous; onLocationResult calls openDirections once the task
            // completes, whether or not it succeeded.
            locationClient.getLastLocation().addOnCompleteListener( this::onLocationResult );
        }
    }

    /**
     * A failed task or a null result clears lastLocation, so no earlier position is reused for
     * directions.
     */
    public final void onLocationResult( Task<Location> task ) {
        lastLocation = ( task.isSuccessful() && ( task.getResult() != null ) ) ? task.getResult() : null;
        openDirections();
    }

    /**
     * Asks the controller to expand the list, passing the currently shown count alongside the
     * expand-all value.
     */
    public void toggleServices() {
        // -1 expands the list to show every service
        mapHelper.notifyServiceCountChanged( binding.branchServices.getDisplayChildCount(), -1 );
    }

    /**
     * With maps available the privacy dialog is shown only when the location has coordinates, and
     * nothing happens otherwise; without maps the user is asked to enable it.
     */
    public void openDirections() {
        if ( mapHelper.isMapsEnabled( getContext().getPackageManager() ) ) {
            if ( locationData.latLng != null ) {
                mapHelper.showPrivacyDialog( new GenericDialog.Builder( getContext() ) );
            }
        } else {
            mapHelper.showEnableMapDialog( new GenericDialog.Builder( getContext() ) );
        }
    }

    /**
     * Three routes: signed in with the feature on navigates in-app with systemId added; signed in
     * with it off opens the post-auth URL externally with a help-center error message; signed out
     * opens the pre-auth URL in a browser tab.
     */
    public void openScheduleAppointment() {
        if ( SessionManager.isLoggedIn() ) {
            if ( AppSessionState.getInstance().isFeatureEnabled( Feature.MBL_SCHEDULE_AN_APPOINTMENT_OUTER ) ) {
                // slsNumber() follows the literal pnc0 prefix, e.g. 4521 appends
                // &locationId=pnc04521; because parameters start with &, the base URL needs to
                // carry a query string already.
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

    /**
     * Replaces the role a screen reader announces for the view with a single space, so no role
     * name is read out; setting the delegate replaces any delegate the view had.
     */
    public final void setEmptyAccessibilityLabel( View view ) {
        ViewCompat.setAccessibilityDelegate( view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo( View host, AccessibilityNodeInfoCompat info ) {
                super.onInitializeAccessibilityNodeInfo( host, info );
                info.setRoleDescription( SPACE );
            }
        } );
    }

    /**
     * A count of -1 means fully expanded and switches the link to view less; any other count shows
     * view more, and the count is passed on unchanged.
     */
    @Override
    public void setServicesExpanded( int expandedCount, boolean smooth ) {
        int viewText = expandedCount == -1 ? R.string.account_detail_view_less : R.string.account_detail_view_more;
        binding.servicesViewMore.setText( viewText );
        binding.branchServices.setDisplayChildCount( expandedCount, smooth );
    }

    /**
     * Formats the location id and name into the analytics string and strips every whitespace
     * character, so a name with spaces is sent with them removed.
     */
    public void logLocatorContext() {
        AdobeAnalytics.trackState( LocatorRoute.branchDetails( getContext().getString( R.string.locator_context_data_45, locationData.locationId(), locationData.locationName() )
                .replaceAll( "\\s", "" ) ) );
    }
}
