/*
 * Builds route objects for the low-cash-mode onboarding pages. Pages can be chosen by name or by a
 * zero-based step index. ofStep maps indexes 0 to 2 onto the alerts, extra-time and
 * payment-control pages and sends any other index to the onboard root. The intro page is reachable
 * only through intro. All pages share onboardKey as their feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class LowCashOnboardRoute extends AbstractAnalyticsPage {
    public static final String onboardKey = "low-cash-mode|onboard";

    public static final String onboardPath = "app|mm|android" + "|" + onboardKey;
    /**
     * Each page appends one segment to onboardPath; introPath becomes
     * app|mm|android|low-cash-mode|onboard|intro.
     */
    public static final String introPath = onboardPath + "|intro";
    public static final String alertsPath = onboardPath + "|alerts";
    public static final String extraTimePath = onboardPath + "|extra-time";
    public static final String paymentControlPath = onboardPath + "|payment-control";

    public LowCashOnboardRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    // Maps an onboarding page index to its page; unknown indexes fall back to the onboard root.
    public static LowCashOnboardRoute ofStep(int step, Map<String, Object> params) {
        switch (step) {
            // Step 0 goes through alerts, which builds the same route as a direct constructor call
            // with alertsPath.
            case 0:
                return alerts(params);
            case 1:
                return new LowCashOnboardRoute(extraTimePath, params);
            case 2:
                return new LowCashOnboardRoute(paymentControlPath, params);
            // Any index outside 0 to 2, such as 3 or -1, yields the onboard root path
            // app|mm|android|low-cash-mode|onboard rather than failing.
            default:
                return new LowCashOnboardRoute(onboardPath, params);
        }
    }

    public static LowCashOnboardRoute alerts(Map<String, Object> params) {
        return new LowCashOnboardRoute(alertsPath, params);
    }

    public static LowCashOnboardRoute intro(Map<String, Object> params) {
        return new LowCashOnboardRoute(introPath, params);
    }

    @Override
    public String getFeatureName() {
        return onboardKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
