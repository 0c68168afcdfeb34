/*
 * Exposes a single shared Companion whose isEnabled answers from the current session's
 * token-refresh state, read fresh on every call rather than cached.
 */
package SelvoFen.deposits;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

public final class FeatureFlags {
    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * @return the token refresh flag of the current session
         */
        public final boolean isEnabled() {
            return SessionStorage.SHARED.current().isTokenRefreshing();
        }

        /**
         * Kotlin-style synthetic constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
