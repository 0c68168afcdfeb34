/*
 * Keeps first-use terms acceptance in a static flag and ties the session timer to it: accepting
 * resets and starts the timer, and withdrawing stops it.
 */
package SelvoFen.preferences4;

import SelvoFen.api2.ApiClient;
import SelvoFen.sessionTimeout.SessionManager;
import SelvoFen.timer.CountdownTimer;

/**
 * Used to store whether the user has accepted the FTU terms.
 */
public class FtuTermsSettings {

    public static boolean accepted = false;

    public static final String FTU_TERMS_PATH = "terms/en/FTUTerms.html";


    public static boolean isAccepted() {
        return accepted;
    }

    public static void setAccepted(boolean accepted) {
        FtuTermsSettings.accepted = accepted;
        CountdownTimer timer = SessionManager.getInstance().getTimer();
        if (accepted) {
            timer.reset(true).start();
        } else {
            timer.stop();
        }
    }

    public static String getFtuTermsUrl() {
        // Appends the relative terms page path to the terms base URL.
        return ApiClient.getInstance().getTermsBaseUrl() + FTU_TERMS_PATH;
    }
}
