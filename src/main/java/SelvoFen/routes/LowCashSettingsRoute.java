/*
 * Builds a route object for the single low-cash-mode settings page and passes its path and params
 * to AbstractAnalyticsPage. The page requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class LowCashSettingsRoute extends AbstractAnalyticsPage {

    /**
     * The two-segment key yields app|mm|android|low-cash-mode|settings, which also prefixes the
     * payment-control history paths in LowCashPaymentControlRoute.
     */
    public static final String settingsKey = "low-cash-mode|settings";

    public static final String settingsPath = "app|mm|android" + "|" + settingsKey;

    public LowCashSettingsRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    public static LowCashSettingsRoute settings(Map<String, Object> params) {
        return new LowCashSettingsRoute(settingsPath, params);
    }

    @Override
    public String getFeatureName() {
        return settingsKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
