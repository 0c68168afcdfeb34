/*
 * Base page for map screens that need the device location. It checks permission and the system
 * location switch, asks for either when the page requires them, and feeds locations into
 * updateLocation and the map. The checks run from onStart and from onAnimationPrepared on a
 * transition. startLocationUpdates asks the fused provider whether a location is available, then
 * either applies the last known fix or requests continuous updates. A provider-change receiver
 * keeps locationEnabled in step with the system setting and restarts updates when location comes
 * back on. setupMap must run before any location is applied, because applyLocation writes to
 * mapView.
 */
package SelvoFen.location3;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.LocationUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import com.sytarix.mbl.ui.MainActivity;
import android.view.ViewGroup;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Task;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

public abstract class LocationMapFragment extends BasePage implements LocationContract, GlobalMapView.MapReadyListener {

    /**
     * Passed to startResolutionForResult, so the outcome of the system settings dialog comes back
     * to the activity under this code.
     */
    public static final int RESOLUTION_REQUEST_CODE = 1;

    public GlobalMapView mapView;
    public FusedLocationProviderClient fusedClient;
    public LocationCallbackImpl locationCallback;
    public ProviderReceiver providerReceiver;
    /**
     * Guards both register and unregister, so the receiver is registered at most once and never
     * unregistered twice, which Android rejects with an exception.
     */
    public boolean receiverRegistered = false;
    /**
     * Last known state of the system location switch. setLocationEnabled compares against it so
     * that it reacts only to changes.
     */
    public boolean locationEnabled = false;

    /**
     * The page's view: the host's content container, which the engine creates the page in. Set
     * when the page is attached to the host.
     */
    public ViewGroup container;

    @Override
    public void attachActivity(MainActivity activity) {
        super.attachActivity(activity);
        container = activity.getContentContainer();
    }

    @SuppressLint("MissingPermission")
    public static void forwardLocation(LocationMapFragment lmf, Location location) {
        lmf.applyLocation(location);
    }

    @SuppressLint("MissingPermission")
    public final void startFusedLocationUpdates() {
        // The callback already exists here, because startLocationUpdates creates it before the
        // availability check that leads to this call. Task listeners run on the main thread, so
        // Looper.myLooper() delivers updates there. Failures are only logged.
        getFusedClient().requestLocationUpdates(getLocationRequest(),
                                                locationCallback,
                                                Looper.myLooper())
                        .addOnFailureListener(UndeliverableErrorLogger::logUndeliverable);
    }

    public final void unregisterProviderReceiver() {
        if (receiverRegistered) {
            getActivity().unregisterReceiver(providerReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerProviderReceiver();

        ensureLocationSettings();
    }

    @Override
    public boolean isLocationRequired() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the receiver is dropped here; location updates are removed in onFlowChanged.
        unregisterProviderReceiver();
    }

    @Override
    public void setupMap(GlobalMapView mMapView, Bundle savedInstanceState) {
        this.mapView = mMapView;
        mapView.setOnGoogleMapReadyListener(this);
        this.mapView.setUpMapView(savedInstanceState);
    }

    @Override
    public void startLocationUpdates() {
        // The callback is created once and reused, so removeLocationUpdates in onFlowChanged
        // receives the same instance that was registered.
        if (locationCallback == null) {
            locationCallback = new LocationCallbackImpl();
        }
        getFusedClient().getLocationAvailability().addOnCompleteListener(this::onLocationAvailabilityResult);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean transition) {
        super.onAnimationPrepared(pageData, transition);
        // Only a real transition repeats the checks. The current switch state is stored
        // afterwards, so the next broadcast is compared against it.
        if (transition) {
            registerProviderReceiver();
            ensureLocationSettings();
            locationEnabled = LocationUtils.isLocationEnabled();
        }
    }

    @Override
    public void requestLocationSettings() {
        // The settings check uses the same request as the updates, and its outcome goes to
        // handleSettingsResult.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(getLocationRequest());
        builder.setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(getContext());

        client.checkLocationSettings(builder.build())
              .addOnCompleteListener(this::handleSettingsResult);
    }

    @Override
    public void setLocationEnabled(boolean enabled) {
        // Example: a broadcast reporting true while the flag is false stores true and, if
        // permission is granted, starts updates. A second true is ignored. A false is stored but
        // does not stop updates.
        if (enabled == locationEnabled) {
            return;
        }
        locationEnabled = enabled;
        if (locationEnabled && LocationUtils.hasLocationPermission() && LocationUtils.isLocationEnabled()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Scroll and zoom gestures are switched off, so the user cannot pan or zoom away from the
        // shown position.
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled, and only the first grant result is checked. Once
        // permission is granted, location that is switched off leads to the settings prompt;
        // otherwise updates start.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                if (!LocationUtils.isLocationEnabled()){
                    requestLocationSettings();
                } else {
                    startLocationUpdates();
                }
            }
        }
    }

    /**
     * With permission and location on, updates start. With permission but location off, the
     * settings prompt is shown. Without permission, the permission is requested. Both prompts
     * happen only when isLocationRequired returns true, so a subclass returning false is never
     * prompted.
     */
    public final void ensureLocationSettings() {
        if (LocationUtils.hasLocationPermission()) {
            if (LocationUtils.isLocationEnabled()) {
                startLocationUpdates();
            } else {
                if (isLocationRequired()) {
                    requestLocationSettings();
                }
            }
        } else if (isLocationRequired()) {
            LocationUtils.requestLocationPermission();
        }
    }

    public final FusedLocationProviderClient getFusedClient() {
        // The client is created lazily from the activity; fetchLastLocationIfAvailable relies on
        // this having run first.
        if (fusedClient == null) {
            fusedClient = LocationServices.getFusedLocationProviderClient(getActivity());
        }
        return fusedClient;
    }

    @SuppressLint("MissingPermission")
    public void fetchLastLocation() {
        // Both fine and coarse permission must be granted; otherwise onLocationResolved receives
        // null straight away.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            getFusedClient().getLastLocation().addOnCompleteListener(this::onLastLocationResult);
        } else {
            onLocationResolved(null);
        }
    }

    @SuppressLint("MissingPermission")
    public final void fetchLastLocationIfAvailable() {
        // Reads the field directly; this is reached only from onLocationAvailabilityResult, after
        // getFusedClient has set it.
        fusedClient.getLastLocation().addOnCompleteListener(this::onLastLocationFetched);
    }

    public final void handleSettingsResult(Task<LocationSettingsResponse> task) {
        try {
            // getResult rethrows a failure as ApiException. Success means the settings already
            // satisfy the request, and nothing more is done.
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // Shows the system dialog that lets the user turn location on. A failure
                        // to send it, or an exception that is not resolvable, is only logged.
                        resolvable.startResolutionForResult(getActivity(), RESOLUTION_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException | ClassCastException e) {
                        UndeliverableErrorLogger.logUndeliverable(e);
                    }
                    break;
                default:
                    // nothing to do
                    break;
            }
        }
    }

    public final void onLastLocationResult(Task<Location> task) {
        // A failed task and a missing fix both become null, so onLocationResolved is called in
        // every case.
        final Location location = (task.isSuccessful() && task.getResult() != null ? task.getResult() : null);
        onLocationResolved(location);
    }

    public final void onLastLocationFetched(Task<Location> task) {
        // Unlike onLastLocationResult, nothing happens when no fix is returned.
        if (task.isSuccessful() && task.getResult() != null) {
            Location location = task.getResult();
            applyLocation(location);
        }
    }

    public final void onLocationAvailabilityResult(Task<LocationAvailability> locationAvailabilityTask) {
        // If the provider reports a location as available, the last known fix is used once.
        // Otherwise, including when the check itself fails, continuous updates are requested.
        if (locationAvailabilityTask.isSuccessful() && locationAvailabilityTask.getResult() != null && locationAvailabilityTask.getResult().isLocationAvailable()) {
            fetchLastLocationIfAvailable();
        } else {
            startFusedLocationUpdates();
        }
    }

    public void onLocationResolved(Location location) {
        // Subclasses may override to handle the last known location
    }

    public final void applyLocation(Location location) {
        // The subclass hook receives the location before the map does.
        updateLocation(location);
        mapView.setLastLocation(location);
    }

    public final void registerProviderReceiver() {
        if (!receiverRegistered) {
            IntentFilter providerFilter = new IntentFilter();
            providerFilter.addAction("android.location.PROVIDERS_CHANGED");
            // The same receiver instance is reused across registrations, so unregister always gets
            // the one that was registered.
            if (providerReceiver == null){
                providerReceiver = new ProviderReceiver();
            }
            getActivity().registerReceiver(providerReceiver, providerFilter);
            receiverRegistered = true;
        }
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Leaving the flow stops both the broadcast receiver and continuous updates. The callback
        // is only removed if it was ever created.
        unregisterProviderReceiver();
        if (locationCallback != null) {
            getFusedClient().removeLocationUpdates(locationCallback);
        }
    }

    public class ProviderReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent detectLocationSettings) {
            // Reads the current switch state instead of the intent contents.
            setLocationEnabled(LocationUtils.isLocationEnabled());
        }
    }

    public class LocationCallbackImpl extends LocationCallback {
        @Override
        public void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            if (result != null) {
                // Only the newest location in the delivered batch is forwarded.
                forwardLocation(LocationMapFragment.this, result.getLastLocation());
            }
        }
    }
}
