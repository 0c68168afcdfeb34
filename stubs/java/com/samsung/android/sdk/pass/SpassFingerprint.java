package com.samsung.android.sdk.pass;

import android.content.Context;

/**
 * Stand-in for the Samsung Pass SDK's SpassFingerprint (a device SDK, not published): the device has
 * no Samsung Pass sensor, so no finger is registered and an identification ends at once as unavailable.
 */
public class SpassFingerprint {
    /** The identification's status when the sensor is not available. */
    private static final int STATUS_SENSOR_FAILED = 7;

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public SpassFingerprint(Context context) {
    }

    public boolean hasRegisteredFinger() {
        return false;
    }

    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean usePassword) {
        listener.onFinished(STATUS_SENSOR_FAILED);
        listener.onCompleted();
    }

    public void cancelIdentify() {
    }
}
