package com.talratia.device;

import android.location.Location;

/** A source of the device's location for the risk checks (MonitorFactory): LocationTracker or LocationFetcher. */
public interface LocationProvider {
    /** The freshest fix, waiting up to the given milliseconds for one; null when none came. */
    Location awaitLocation(int timeoutMillis) throws InterruptedException;

    /** Asks for a new fix, dropping the one held. */
    boolean refresh();

    /** Stops asking for fixes. */
    boolean stopUpdates();
}
