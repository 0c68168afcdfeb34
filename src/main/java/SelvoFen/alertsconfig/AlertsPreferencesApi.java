package SelvoFen.alertsconfig;

import SelvoFen.session.SessionStorage;

/**
 * Which service the alert settings use: the accounts service's alert-preferences endpoints
 * (security and per-account preferences, with subscribed flags and push per alert) when enabled,
 * else the legacy email and text alerts service.
 */
public final class AlertsPreferencesApi {
    private AlertsPreferencesApi() {
    }

    /**
     * Asks the shared session on every call, so the result follows the session's current state.
     */
    public static boolean isEnabled() {
        return SessionStorage.SHARED.get().isNewApiEnabled();
    }
}
