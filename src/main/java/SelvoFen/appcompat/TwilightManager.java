/*
 * Decides whether it is currently night and caches the answer in a TwilightState until an expiry
 * time. isNight returns the cached value while the expiry is in the future. Otherwise it takes the
 * newest last-known location from the network and GPS providers allowed by granted permissions and
 * recomputes through the shared SolarCalculator in updateState. When no location is available it
 * falls back to fixed clock hours. getInstance builds one process-wide instance from the
 * application context, and setInstance replaces it.
 */
package SelvoFen.appcompat;

import androidx.core.content.PermissionChecker;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.annotation.VisibleForTesting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Calendar;

public class TwilightManager {
    public static final String TAG = "TwilightManager";
    public static final int DAY_START_HOUR = 6;
    public static final int NIGHT_START_HOUR = 22;
    public static TwilightManager instance;
    public final Context context;
    public final LocationManager locationManager;
    /**
     * Starts with expiryTime 0, so the first isNight call always finds it expired and recomputes.
     */
    public final TwilightState state = new TwilightState();

    public static class TwilightState {
        public boolean isNight;
        public long expiryTime;
    }

    @VisibleForTesting
    public TwilightManager(@NonNull Context context, @NonNull LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static TwilightManager getInstance(@NonNull Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new TwilightManager(appContext,
                    (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE));
        }
        return instance;
    }

    @VisibleForTesting
    public static void setInstance(TwilightManager manager) {
        instance = manager;
    }

    @SuppressLint("MissingPermission")
    public final Location getBestLocation() {
        Location lastKnownLocation = null;
        // A result of 0 means the permission is granted; without it the provider is never queried
        // and its location stays null.
        Location location = PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                ? getLocationFromProvider(LocationManager.NETWORK_PROVIDER) : null;

        if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            lastKnownLocation = getLocationFromProvider(LocationManager.GPS_PROVIDER);
        }

        // With both fixes, the one with the later getTime wins; equal times return the network
        // location.
        if (lastKnownLocation != null && location != null) {
            if (lastKnownLocation.getTime() > location.getTime()) {
                return lastKnownLocation;
            }
            return location;
        } else if (lastKnownLocation != null) {
            return lastKnownLocation;
        } else {
            return location;
        }
    }

    @RequiresPermission(anyOf = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    })
    public final Location getLocationFromProvider(String provider) {
        Location location = null;
        // A disabled provider or any exception from the LocationManager yields null instead of
        // propagating.
        try {
            if (locationManager.isProviderEnabled(provider)) {
                location = locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
        }
        return location;
    }

    public boolean isNight() {
        TwilightState currentState = state;
        if (isStateValid()) {
            return currentState.isNight;
        } else {
            Location location = getBestLocation();
            if (location != null) {
                updateState(location);
                return currentState.isNight;
            } else {
                // This fallback applies when there is no location: hour 23 and hour 5 count as
                // night, hour 6 and hour 21 as day, and the cached state is left unchanged.
                int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                return currentHour < DAY_START_HOUR || currentHour >= NIGHT_START_HOUR;
            }
        }
    }

    public final boolean isStateValid() {
        return state.expiryTime > System.currentTimeMillis();
    }

    public final void updateState(@NonNull Location location) {
        TwilightState currentState = state;
        long currentTime = System.currentTimeMillis();
        SolarCalculator calculator = SolarCalculator.getInstance();
        calculator.calculate(currentTime - 86400000L, location.getLatitude(), location.getLongitude());
        // Today's results must be copied out before the next call, because calculate overwrites
        // the calculator's shared fields.
        calculator.calculate(currentTime, location.getLatitude(), location.getLongitude());

        boolean night = calculator.state == 1;
        long sunrise = calculator.sunrise;
        long sunset = calculator.sunset;

        // Tomorrow's run is read only for its sunrise, used when the current time is already past
        // today's sunset.
        calculator.calculate(currentTime + 86400000L, location.getLatitude(), location.getLongitude());

        long nextUpdate;
        // The expiry is 12 hours ahead when the sun never crosses the twilight angle. Otherwise it
        // is one minute after the next sunrise or sunset; for example, between sunrise and sunset
        // it expires at sunset plus 60,000 ms.
        if (sunrise == -1L || sunset == -1L) {
            nextUpdate = currentTime + 43200000L;
        } else if (currentTime > sunset) {
            nextUpdate = calculator.sunrise + 60000L;
        } else if (currentTime > sunrise) {
            nextUpdate = sunset + 60000L;
        } else {
            nextUpdate = sunrise + 60000L;
        }

        currentState.isNight = night;
        currentState.expiryTime = nextUpdate;
    }
}
