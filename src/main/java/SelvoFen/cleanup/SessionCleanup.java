package SelvoFen.cleanup;

import SelvoFen.authentication2.SessionManager;

/**
 * Clears what a signed-in session leaves behind on the device when it ends: the SSO and wallet
 * cookie jars and the WebView cookies.
 */
public final class SessionCleanup {

    private static final SessionCleanup INSTANCE = new SessionCleanup();

    private SessionCleanup() {
    }

    public static SessionCleanup getInstance() {
        return INSTANCE;
    }

    public void clear() {
        SessionManager.clearSessionData();
    }
}
