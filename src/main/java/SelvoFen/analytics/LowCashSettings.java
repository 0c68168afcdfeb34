/*
 * Defines the low-cash-mode settings events: saved, service unavailable, and the
 * what-is-low-cash-mode explanation. Each factory joins one route built on settingsBaseRoute with
 * the caller's parameter map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class LowCashSettings extends TrackableAction {
    public static final String settingsPrefix = "low-cash-mode|settings";
    /**
     * The prefix contains an internal pipe, so this yields
     * "app|mm|android|action|low-cash-mode|settings", and the routes below add their own leading
     * pipe.
     */
    public static final String settingsBaseRoute = "app|mm|android|action|" + settingsPrefix;
    public static final String savedRoute = settingsBaseRoute + "|saved";
    public static final String serviceUnavailableRoute = settingsBaseRoute + "|service-unavailable";
    public static final String whatIsLowCashModeRoute = settingsBaseRoute + "|what-is-low-cash-mode";

    public LowCashSettings(String route, Map<String, Object> params) {
        super(route, params);
    }

    public static LowCashSettings saved(Map<String, Object> params) {
        return new LowCashSettings(savedRoute, params);
    }

    public static LowCashSettings serviceUnavailable(Map<String, Object> params) {
        return new LowCashSettings(serviceUnavailableRoute, params);
    }

    public static LowCashSettings whatIsLowCashMode(Map<String, Object> params) {
        return new LowCashSettings(whatIsLowCashModeRoute, params);
    }
}
