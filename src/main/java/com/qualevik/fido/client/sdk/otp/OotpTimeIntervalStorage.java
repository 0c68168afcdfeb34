package com.qualevik.fido.client.sdk.otp;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.sdk.authenticator.data.StorageUtils;

public class OotpTimeIntervalStorage {

    private static final String ENTRY_OOTP_TIME_INTERVAL = "ootpTimeInterval";
    private static final String DEFAULT_OOTP_TIME_INTERVAL = "60";

    /**
     * Holds the last value read or stored, so storage is read at most once per process unless
     * storeTimeInterval replaces it or clearTimeInterval resets it.
     */
    private static String cachedInterval = null;

    /* Clear the already stored time interval */
    public static void clearTimeInterval() throws Exception {
        Context context = SdkState.getInstance().getContext();
        StorageUtils.getDefaultStorage(context).remove(ENTRY_OOTP_TIME_INTERVAL);
        cachedInterval = null;
    }

    /*
     * Store the time interval retrieved from the AuthenticationResponse bundle
     */
    public static void storeTimeInterval(Bundle bundle) throws Exception {

        // A null bundle or a missing key leaves both the stored and cached interval unchanged.
        if (bundle != null) {
            String interval = bundle.getString("ootpTimeStep");
            if (interval != null) {
                // Store the interval
                Context context = SdkState.getInstance().getContext();
                // The string is stored unchecked; a non-numeric value only fails later, in
                // loadTimeInterval.
                StorageUtils.getDefaultStorage(context).write(ENTRY_OOTP_TIME_INTERVAL, interval);

                cachedInterval = interval;
            }
        }
    }

    /*
     * Load the time interval. If the time interval has not been downloaded
     * before, the default time interval will be returned.
     */
    public static int loadTimeInterval() throws Exception {
        if (cachedInterval == null) {
            Context context = SdkState.getInstance().getContext();
            // Falls back to 60 seconds when no interval has been stored.
            String timeInterval = StorageUtils.getDefaultStorage(context).read(ENTRY_OOTP_TIME_INTERVAL, DEFAULT_OOTP_TIME_INTERVAL);
            
            cachedInterval = timeInterval;
        }

        // Throws NumberFormatException if the stored text is not an integer.
        return Integer.parseInt(cachedInterval);
    }
}
