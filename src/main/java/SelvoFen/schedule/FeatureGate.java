/*
 * Reads the feature-enabled flag from the shared session on every call.
 */
package SelvoFen.schedule;

import SelvoFen.session.SessionStorage;

public final class FeatureGate {

    public static final boolean isEnabled() {
        return SessionStorage.SHARED.get().isFeatureEnabled();
    }
}
