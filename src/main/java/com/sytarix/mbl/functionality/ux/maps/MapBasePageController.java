/*
 * Runs the location flow behind a map page. It builds a Google API client for location services,
 * waits for it to connect, then checks permission and whether location is switched on before
 * fetching a fix. configureMap turns scroll and zoom gestures off, and onConnected turns them back
 * on. While the page is shown, a receiver for provider changes feeds setLocationEnabled, which
 * fetches a fix when location turns on, and each fix reaches onLocationUpdated and the map view
 * through LocationChangeListener. onPageStop removes updates and disconnects, onPageShown or
 * onPageResume builds or reconnects the client, and initMapView must come first because
 * onConnected and updateLocation use mapView.
 */
package com.sytarix.mbl.functionality.ux.maps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.GoogleMap;
import SelvoFen.customtabs.LocationUtils;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;

public abstract class MapBasePageController extends BaseController
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GlobalMapView.OnGoogleMapReadyListener, MapPageCallbacks {

    /**
     * Created once in buildClient and then reused; it stays null until then, so connectClient,
     * disconnectClient and requestLocationSettings check for null before using it.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Created lazily in updateLocation, and that same instance is passed to removeLocationUpdates
     * in onPageStop, so the removal matches the registration.
     */
    private LocationChangeListener locationListener;
    protected GlobalMapView mapView;
    /**
     * Guards both directions: registering twice is avoided, and unregistering a receiver that is
     * not registered (which Context rejects with IllegalArgumentException) is skipped.
     */
    private boolean providersReceiverRegistered = false;
    /**
     * Keeps at most one requestLocationUpdates call outstanding; it is cleared when a fix arrives
     * and in onPageStop, so the next updateLocation may request again.
     */
    private boolean locationUpdatesRequested = false;
    /**
     * Last seen state of the system location setting, so setLocationEnabled reacts only to real
     * changes.
     */
    private boolean locationEnabled = false;
    private LocationProviderChangedReceiver providersReceiver;

    /**
     * Registers on the application context for LocationManager.PROVIDERS_CHANGED_ACTION. The
     * receiver object is kept so the same instance can be unregistered later.
     */
    private void registerProvidersReceiver() {
        if (!providersReceiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            if (providersReceiver == null) {
                providersReceiver = new LocationProviderChangedReceiver();
            }
            getAppContext().registerReceiver(providersReceiver, filter);
            providersReceiverRegistered = true;
        }
    }

    private void unregisterProvidersReceiver() {
        if (providersReceiverRegistered) {
            getAppContext().unregisterReceiver(providersReceiver);
            providersReceiverRegistered = false;
        }
    }

    /**
     * Does nothing until buildClient has created the client.
     */
    public void connectClient() {
        if (googleApiClient != null && (!googleApiClient.isConnected() || !googleApiClient.isConnecting())) {
            googleApiClient.connect();
        }
    }

    public void disconnectClient() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    /**
     * Subclasses may return false to suppress the permission and settings prompts in onConnected
     * and onPageResume; the permission-result path still calls requestLocationSettings.
     */
    public boolean isPermissionPromptAllowed() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // location permission request
            case 101:
                // Only the first grant result is checked; an empty or denied result ends the flow
                // with no further prompt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!LocationUtils.isLocationEnabled()) {
                        requestLocationSettings();
                    } else {
                        updateLocation(getGoogleApiClient());
                    }
                }
                break;
        }
    }

    /**
     * Prefers the last known location when the fused provider reports location available, and
     * delivers it synchronously through the listener. Otherwise it starts continuous updates, once
     * only. For example, availability true with no last location requests updates and shows
     * nothing, while availability false or null requests updates and also shows the unavailable
     * state.
     */
    public void updateLocation(GoogleApiClient client) throws SecurityException {
        if (locationListener == null) {
            locationListener = new LocationChangeListener();
        }
        LocationAvailability locationAvailability = LocationServices.FusedLocationApi.getLocationAvailability(googleApiClient);
        if (locationAvailability != null && locationAvailability.isLocationAvailable()) {
            if (LocationServices.FusedLocationApi.getLastLocation(googleApiClient) != null) {
                Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                locationListener.onLocationChanged(lastLocation);
            } else {
                if (!locationUpdatesRequested) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, getLocationRequest(), locationListener);
                    locationUpdatesRequested = true;
                }
            }
        } else {
            if (!locationUpdatesRequested) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, getLocationRequest(), locationListener);
                locationUpdatesRequested = true;
            }
            // Shown on every call without availability, even when updates were already requested
            // earlier.
            mapView.showLocationUnavailable();
        }
    }

    @Override
    public void configureMap(GoogleMap map) {
        // Gestures stay off until the client connects, where onConnected enables them again.
        map.getUiSettings().setScrollGesturesEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(false);
    }

    /**
     * Must run before the client connects, because onConnected and updateLocation dereference
     * mapView.
     */
    public void initMapView(GlobalMapView mapView, Bundle savedInstanceState) {
        this.mapView = mapView;
        this.mapView.setOnGoogleMapReadyListener(this);
        this.mapView.setUpMapView(savedInstanceState);
    }

    @Override
    public void onPageStop(Navigator.NavigationListener callback) {
        super.onPageStop(callback);
        unregisterProvidersReceiver();
        // Updates can only be removed through a connected client. The flag below is reset in any
        // case, so after a restart updateLocation registers again.
        if (locationListener != null && googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(getGoogleApiClient(), locationListener);
        }
        locationUpdatesRequested = false;
        // Because of this disconnect, onPageResume takes the connectClient branch, and onConnected
        // then fetches location again.
        disconnectClient();
    }

    @Override
    public void onPageShown(Page currentPage, boolean alreadyShown) {
        super.onPageShown(currentPage, alreadyShown);
        // Setup runs only when alreadyShown is true. Taking a snapshot of the setting here means
        // the receiver's first broadcast triggers a fetch only if the state actually differs.
        if (alreadyShown) {
            buildClient();
            registerProvidersReceiver();
            locationEnabled = LocationUtils.isLocationEnabled();
        }
    }

    public void setLocationEnabled(boolean locationEnabled) {
        // A repeat value returns early. For example, a provider broadcast while location was
        // already on changes nothing, and switching off only records false without fetching.
        if (locationEnabled == this.locationEnabled) {
            return;
        }
        this.locationEnabled = locationEnabled;
        if (locationEnabled && LocationUtils.hasLocationPermission() && LocationUtils.isLocationEnabled()) {
            updateLocation(googleApiClient);
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        unregisterProvidersReceiver();
    }

    /**
     * Re-registers the receiver (a no-op if it is already registered). With permission, it either
     * asks to turn location on or, if the client is connected, fetches a fix (a client that
     * onPageStop disconnected is connected again, and onConnected fetches the fix); without
     * permission, nothing else happens here.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();
        registerProvidersReceiver();
        if (LocationUtils.hasLocationPermission()) {
            if (!LocationUtils.isLocationEnabled()) {
                if (isPermissionPromptAllowed()) {
                    requestLocationSettings();
                }
            } else if (googleApiClient != null && googleApiClient.isConnected()) {
                updateLocation(getGoogleApiClient());
            } else {
                connectClient();
            }
        }
    }

    @Override
    public void requestLocationSettings() {
        if (googleApiClient != null) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(getLocationRequest());
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult locationSettingsResult) {
                    final Status status = locationSettingsResult.getStatus();
                    int statusCode = status.getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                int REQUEST_CHECK_SETTINGS = 1;
                                status.startResolutionForResult(Navigator.getInstance().getActivity(), REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                // A failure to launch the dialog is only printed, and no other
                                // step follows.
                                e.printStackTrace();
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            break;
                    }
                }
            });
        }
    }

    /**
     * Repeated calls reuse the existing client and just connect it again. This controller receives
     * both connection callbacks and connection failures.
     */
    protected void buildClient() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        connectClient();
    }

    @Override
    public void onConnected(Bundle bundle) throws SecurityException {
        mapView.getGoogleMap().getUiSettings().setScrollGesturesEnabled(true);
        mapView.getGoogleMap().getUiSettings().setZoomGesturesEnabled(true);
        if (!LocationUtils.hasLocationPermission()) {
            if (isPermissionPromptAllowed()) {
                LocationUtils.requestLocationPermission();
            }
            return;
        }


        if (!LocationUtils.isLocationEnabled()) {
            if (isPermissionPromptAllowed()) {
                requestLocationSettings();
            }
            return;
        }
        updateLocation(googleApiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Receives both the synchronous last-known fix from updateLocation and fused updates. Clearing
     * the flag allows a new request, although this listener's existing registration is left in
     * place. The subclass hook runs before the map view is updated.
     */
    class LocationChangeListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            locationUpdatesRequested = false;
            MapBasePageController.this.onLocationUpdated(location);
            mapView.setLastLocation(location);
        }
    }


    /**
     * On any provider change, reads the setting again and hands it to setLocationEnabled, which
     * ignores values that have not changed.
     */
    public class LocationProviderChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setLocationEnabled(LocationUtils.isLocationEnabled());
        }
    }

}
