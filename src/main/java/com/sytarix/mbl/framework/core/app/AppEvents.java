package com.sytarix.mbl.framework.core.app;

import SelvoFen.logging.Logger;

/**
 * Events that the app's screens report as they happen; each is written to the app's log.
 */
public final class AppEvents {

    private static final String TAG = "AppEvents";

    private AppEvents() {
    }

    /** The Zelle groups onboarding tutorial has been shown. */
    public static void onZelleGroupsTutorialShown() {
        Logger.log(TAG, "Zelle groups tutorial shown");
    }
}
