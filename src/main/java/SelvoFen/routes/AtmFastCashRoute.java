/*
 * Builds route objects for the home and confirmation screens, both forwarding a caller-supplied
 * map, and reports "atm-fast-cash" with login required.
 */
package SelvoFen.routes;

import java.util.Map;

public class AtmFastCashRoute extends AbstractAnalyticsPage {
    /**
     * Holds the same string as ROUTE_ATM_FAST_CASH, so home() produces the section's root route
     * rather than a deeper segment.
     */
    public static final String ROUTE_ATM_FAST_CASH_HOME = "app|mm|android|atm-fast-cash";
    public static final String ROUTE_CONFIRMATION = "app|mm|android|atm-fast-cash|confirmation";
    public static final String ROUTE_ATM_FAST_CASH = "app|mm|android|atm-fast-cash";
    public static final String SECTION = "atm-fast-cash";

    public AtmFastCashRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static AtmFastCashRoute confirmation(final Map<String, Object> map) {
        return new AtmFastCashRoute(AtmFastCashRoute.ROUTE_CONFIRMATION, map);
    }

    public static AtmFastCashRoute home(final Map<String, Object> map) {
        return new AtmFastCashRoute(AtmFastCashRoute.ROUTE_ATM_FAST_CASH_HOME, map);
    }

    @Override
    public String getFeatureName() {
        return AtmFastCashRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
