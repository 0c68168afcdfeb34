/*
 * Keeps the best location fix seen so far, fed by the platform LocationManager from the network
 * and GPS providers. startLocationUpdates registers a listener on the main looper, and each
 * incoming fix is checked by isBetterLocation before it replaces lastLocation. The first accepted
 * fix marks the service live and fires a one-shot ILocationListener callback on the main thread.
 * stopLocationUpdates unregisters the listener and resets that state. The getters return sentinel
 * values until a fix arrives.
 */
package com.qualevik.fido.client.sdk.exts;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.qualevik.fido.client.sdk.core.ILocationListener;

public class LocationTracker {
    private static LocationTracker instance;
    private LocationManager locationManager;
    /**
     * Guards only minTimeDelta; the other fields are read and written without it.
     */
    private Object lock = new Object();
    private Location lastLocation = null;
    /**
     * Time window in milliseconds. A fix more than this much newer always wins, and one more than
     * this much older always loses.
     */
    private int minTimeDelta = 15000;
    private LocationListener listener = null;
    /**
     * Pending one-shot callback. It is cleared after firing or on stop.
     */
    private ILocationListener callback = null;
    private boolean locationUpdatesActive = false;
    private boolean serviceLive = false;

    private LocationTracker() {
        this.listener = new LocationChangeListener();
    }

    public static LocationTracker getInstance() {
        if (instance == null) {
            instance = new LocationTracker();
        }
        return instance;
    }

    public void setMinTimeDelta(int delta) {
        synchronized (this.lock) {
            this.minTimeDelta = delta;
        }
    }

    public int getMinTimeDelta() {
        int i;
        synchronized (this.lock) {
            i = this.minTimeDelta;
        }
        return i;
    }

    public double getLatitude() {
        Location location = this.lastLocation;
        if (location != null) {
            return location.getLatitude();
        }
        // With no fix yet, this returns a fixed value far outside any valid coordinate range, so
        // callers can tell no location is known.
        return 3.4028234663852886E38d;
    }

    public double getLongitude() {
        Location location = this.lastLocation;
        if (location != null) {
            return location.getLongitude();
        }
        return 3.4028234663852886E38d;
    }

    public long getLastTime() {
        Location location = this.lastLocation;
        if (location != null) {
            return location.getTime();
        }
        // Long.MIN_VALUE marks "no fix yet", because any real fix time is larger.
        return Long.MIN_VALUE;
    }

    private void postServiceLiveCallback() {
        if (this.callback != null) {
            // Posting to the main looper means the callback runs on the UI thread. It reads and
            // clears the field when it runs, so a callback replaced before then is the one that
            // fires, and it fires only once.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    ILocationListener pending = LocationTracker.this.callback;
                    if (pending != null) {
                        pending.onLocationServiceLive();
                        LocationTracker.this.callback = null;
                    }
                }
            });
        }
    }

    public synchronized void stopLocationUpdates(Context context) {
        // Without a location permission nothing is unregistered or reset, and the state flags keep
        // their current values.
        if (this.listener != null && this.locationManager != null && (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
            this.locationManager.removeUpdates(this.listener);
            this.callback = null;
            this.locationUpdatesActive = false;
            this.serviceLive = false;
        }
    }

    public synchronized boolean startLocationUpdates(Context context, ILocationListener callback) {
        // When updates are already running, a new callback fires at once if a fix has arrived.
        // Otherwise it replaces the pending one.
        if (this.locationUpdatesActive) {
            if (callback != null) {
                if (this.serviceLive) {
                    callback.onLocationServiceLive();
                } else {
                    this.callback = callback;
                }
            }
            return true;
        }
        try {
            this.locationManager = (LocationManager) context.getSystemService("location");
            if ((ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) && this.locationManager != null) {
                boolean registerNetwork = false;
                boolean registerGps = false;
                // The network provider is tried under either permission. GPS additionally requires
                // the fine permission.
                if (this.locationManager.isProviderEnabled("network")) {
                    this.locationManager.requestLocationUpdates("network", 0L, 0.0f, this.listener, Looper.getMainLooper());
                    registerNetwork = true;
                }
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 && this.locationManager.isProviderEnabled("gps")) {
                    this.locationManager.requestLocationUpdates("gps", 0L, 0.0f, this.listener, Looper.getMainLooper());
                    registerGps = true;
                }
                // Updates count as active only if at least one provider was registered. The
                // callback is stored only then, so it never waits on updates that can't come.
                this.locationUpdatesActive = registerNetwork || registerGps;
                if (callback != null && this.locationUpdatesActive) {
                    this.callback = callback;
                }
            }
        } catch (Exception ex) {
            // Exceptions are swallowed, so the method returns the flag as it stood before the
            // exception.
            ex.getMessage();
        }
        return this.locationUpdatesActive;
    }

    // Decides whether a new fix should replace the last known one, by age, accuracy and provider.
    public boolean isBetterLocation(Location location) {
        if (this.lastLocation == null) {
            return true;
        }
        // Positive when the new fix is more recent. Both times are in milliseconds.
        long timeDelta = location.getTime() - this.lastLocation.getTime();
        boolean significantlyNewer;
        boolean significantlyOlder;
        synchronized (this.lock) {
            int delta = this.minTimeDelta;
            significantlyNewer = timeDelta > delta;
            significantlyOlder = timeDelta < -delta;
        }
        boolean isNewer = timeDelta > 0L;
        // Example with minTimeDelta 15000: a fix 20000 ms newer returns true here regardless of
        // accuracy, and one 20000 ms older returns false just below.
        if (significantlyNewer) {
            return true;
        }
        if (significantlyOlder) {
            return false;
        }
        // Accuracy is a radius, so a smaller value is better. The int cast truncates: 10.7 versus
        // 10.2 gives 0, which counts as neither more nor less accurate.
        int accuracyDelta = (int) (location.getAccuracy() - this.lastLocation.getAccuracy());
        boolean lessAccurate = accuracyDelta > 0;
        boolean moreAccurate = accuracyDelta < 0;
        boolean significantlyLessAccurate = accuracyDelta > 200;
        boolean sameProvider = isSameProvider(location.getProvider(), this.lastLocation.getProvider());
        if (moreAccurate) {
            return true;
        }
        if (isNewer && !lessAccurate) {
            return true;
        }
        // Example: a fix 5000 ms newer with accuracy 40 against a last accuracy of 10 gives a
        // delta of 30. That is less accurate but not by more than 200, so it is accepted only if
        // it comes from the same provider.
        return isNewer && !significantlyLessAccurate && sameProvider;
    }

    private boolean isSameProvider(String provider1, String provider2) {
        // Null-safe equality: two null providers count as the same.
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    public class LocationChangeListener implements LocationListener {
        private LocationChangeListener() {
        }

        @Override // android.location.LocationListener
        public void onLocationChanged(Location location) {
            // Runs on the main looper given at registration. Only an accepted fix can flip
            // serviceLive, so the live callback waits for a usable location.
            if (LocationTracker.this.isBetterLocation(location)) {
                LocationTracker.this.lastLocation = location;
                if (!LocationTracker.this.serviceLive) {
                    LocationTracker.this.serviceLive = true;
                    LocationTracker.this.postServiceLiveCallback();
                }
            }
        }

        @Override // android.location.LocationListener
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override // android.location.LocationListener
        public void onProviderEnabled(String provider) {
        }

        @Override // android.location.LocationListener
        public void onProviderDisabled(String provider) {
        }
    }
}
