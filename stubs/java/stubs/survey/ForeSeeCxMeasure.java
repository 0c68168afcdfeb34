package com.mitetia.sdk;

import android.util.Log;

/**
 * Stand-in for the feedback-survey SDK's measure tracker (com.mitetia.sdk.ForeSeeCxMeasure), see ForeSee:
 * no survey server exists here, so a check never finds an invitation due; before start it does nothing,
 * as the SDK queues nothing for a tracker that never starts.
 */
public final class ForeSeeCxMeasure {
    private static final String TAG = "ForeSeeCxMeasure";

    private ForeSeeCxMeasure() {
    }

    public static void checkIfEligibleForSurvey() {
        if (ForeSee.isStarted()) {
            Log.d(TAG, "survey check: no invitation due");
        }
    }
}
