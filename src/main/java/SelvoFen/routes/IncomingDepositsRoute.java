/*
 * Builds a route object for the single incoming-deposits page of the low-cash-mode area and hands
 * its path and params to AbstractAnalyticsPage. The page requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class IncomingDepositsRoute extends AbstractAnalyticsPage {

    /**
     * The key already holds two segments, so the path becomes
     * app|mm|android|low-cash-mode|incoming-deposits.
     */
    public static final String incomingDepositsKey = "low-cash-mode|incoming-deposits";

    public static final String incomingDepositsPath = "app|mm|android" + "|" + incomingDepositsKey;

    public IncomingDepositsRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    public static IncomingDepositsRoute incomingDeposits(Map<String, Object> params) {
        return new IncomingDepositsRoute(incomingDepositsPath, params);
    }

    // Reports the full page path rather than the short key.
    @Override
    public String getFeatureName() {
        return incomingDepositsPath;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
