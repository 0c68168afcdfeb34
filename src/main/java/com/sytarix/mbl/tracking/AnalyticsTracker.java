package com.sytarix.mbl.tracking;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.customtabs.LocationUtils;

/**
 * Follows the device's location, from the platform's location fixes, while tracking is on
 * (AnalyticsManager) and the app may read the location; the latest fix is kept. The bank call that
 * would confirm a card transaction against it stands in no API of the first commit.
 */
public class AnalyticsTracker implements Tracker {

    private static final long INTERVAL_MS = 60_000L;

    private static Location lastLocation;

    private static final LocationListener LISTENER = location -> lastLocation = location;

    @Override
    public void start() {
        Context context = ApplicationAccessor.getApplicationComponent().getApplicationContext();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !AnalyticsManager.getInstance().isEnabled(context) || !LocationUtils.hasLocationPermission()) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, INTERVAL_MS, 0f, LISTENER, Looper.getMainLooper());
    }

    @Override
    public void stop() {
        Context context = ApplicationAccessor.getApplicationComponent().getApplicationContext();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(LISTENER);
        }
        lastLocation = null;
    }
}
