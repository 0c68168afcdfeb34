package SelvoFen.apipath;

import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

/**
 * Manages MBL API Paths
 */
public final class MblApiPaths {

    /**
     * The path depends only on whether the current session is modern, so it is read again on every
     * call.
     */
    @NotNull
    /**
     * Returns mbl base path,
     * @return base path mbl
     */
    public static String resolveBasePath(final EndpointProvider endpointProvider) {
        return SessionStorage.SHARED.current().isModernSession() ? "/gw/api/mbl" : "/nonxml/mbl/massmarket/api/mbl/outer";
    }
}
