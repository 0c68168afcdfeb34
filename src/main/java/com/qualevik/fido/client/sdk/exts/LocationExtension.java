package com.qualevik.fido.client.sdk.exts;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthContext;
import com.qualevik.fido.client.sdk.log.AppLogger;

/**
 * Adds "com.qualevik.sdk.response.location" only when "com.qualevik.sdk.location" is "true"; otherwise
 * returns null and nothing is added.
 */
public class LocationExtension implements ExtensionHandler {

    // Sent in place of the location when none is available.
    private static String LOCATION_UNAVAILABLE = "LOCATION_UNAVAILABLE";

    ExtensionSource locationSource = ExtensionManager2.getStore();

    @Override
    public Bundle buildResponse(AuthContext authContext) {
        // The interval is updated even when location reporting is off.
        updateLocationInterval();

        String strLocation = locationSource.getStringExtension(
                "com.qualevik.sdk.location",
                "false");
        boolean boolLocation = Boolean.parseBoolean(strLocation);

        if (boolLocation == true) {
            double lat = LocationTracker.getInstance().getLatitude();
            double lon = LocationTracker.getInstance().getLongitude();
            long time = LocationTracker.getInstance().getLastTime();
            String location;
            // A coordinate equal to Float.MAX_VALUE or a time equal to Long.MIN_VALUE sends
            // LOCATION_UNAVAILABLE instead of "lat,lon,time".
            if (lat == Float.MAX_VALUE
                    || lon == Float.MAX_VALUE
                    || time == Long.MIN_VALUE)
            {
                location = LOCATION_UNAVAILABLE;
            } else {
                location = lat + "," + lon + "," + time;
            }

            Bundle bundle = new Bundle();
            bundle.putString(
                    "com.qualevik.sdk.response.location",
                    location);
            return bundle;
        }

        return null;
    }

    public void updateLocationInterval () {
        int prevMinTimeDeltaMillis = LocationTracker.getInstance().getMinTimeDelta();

        // Defaults to 15000 ms unless an update time is configured.
        String strLocationUpdateTime = locationSource.getOrStorePreference(
                "com.qualevik.sdk.location.updateTime",
                null);
        // A non-numeric configured value throws RuntimeException and aborts buildResponse.
        int locationUpdateTime = 15000;
        if (strLocationUpdateTime == null) {
            // Default value.
        } else {
            try {
                locationUpdateTime = Integer.parseInt(strLocationUpdateTime);
            } catch (Exception e) {
                String errorMessage = "Invalid location update timespan: " + strLocationUpdateTime;
                AppLogger.error(errorMessage);
                throw new RuntimeException(errorMessage, e);
            }
        }

        // If the update time has changed then request the location tracker use
        // the new update time.
        if (prevMinTimeDeltaMillis != locationUpdateTime) {
            LocationTracker.getInstance().setMinTimeDelta(locationUpdateTime);
        }
    }
}
