/*
 * Static helpers that back SessionStorage: accessors to the shared storage, a default-argument
 * bridge for storeAuthToken, and the modern-session test that SessionStorageImpl.isModernSession
 * calls.
 */
package SelvoFen.session;

import androidx.annotation.CallSuper;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class SessionStorageKt {
    static {
        // Makes sure the SessionStorage interface is initialized.
        SessionStorage.SessionStorageProvider provider = SessionStorage.SHARED;
    }

    @JvmStatic
    @NotNull
    public static SessionStorage getSessionStorage() {
        return SessionStorage.SHARED.getSessionStorage();
    }

    @NotNull
    public static SessionStorage getSession() {
        return getSessionStorage();
    }

    @NotNull
    public static SessionStorage getInstance() {
        return getSessionStorage();
    }

    /**
     * A non-null handler throws, so this bridge serves only direct calls; a call with mask 2
     * stores an empty token for the type.
     */
    public static void storeAuthToken$default(SessionStorage sessionStorage, SessionStorage.AuthTokenType authTokenType, String token, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: storeAuthToken");
        }
        // Bit 2 of the mask marks the token as left out, so the default empty token applies.
        if ((mask & 2) != 0) {
            token = "";
        }
        sessionStorage.storeAuthToken(authTokenType, token);
    }

    @CallSuper
    public static boolean isModernSessionEnabled(SessionStorage sessionStorage) {
        // The non-short-circuit & evaluates both sides. For example, MODERN_ACCESS on a valid
        // session gives true, while LEGACY_ACCESS or NONE gives false whatever the validity.
        return sessionStorage.getAuthTokenType().isModern() & sessionStorage.isSessionValid();
    }
}
