/*
 * Names three onboarding screens under "app|mm|android|vw|onboard" and builds them through
 * no-argument factories that pass null for the map. Instances report "vw|onboard" and require
 * login.
 */
package SelvoFen.routes;

import java.util.Map;

public class OnboardRoute extends AbstractAnalyticsPage {
    /**
     * Extends the last segment of ROUTE_LEARN_FREE_SPEND with "-danger-day" instead of adding a
     * segment, so the two routes are siblings rather than parent and child.
     */
    public static final String ROUTE_LEARN_FREE_SPEND_DANGER_DAY = "app|mm|android|vw|onboard|learn-about-free-spend-danger-day";
    public static final String SECTION = "vw|onboard";
    public static final String ROUTE_LEARN_FREE_SPEND = "app|mm|android|vw|onboard|learn-about-free-spend";
    /**
     * Root of the three screen routes.
     */
    public static final String ROUTE_ONBOARD = "app|mm|android|vw|onboard";
    public static final String ROUTE_PAYDAY_INTERRUPT = "app|mm|android|vw|onboard|payday-interrupt";

    public OnboardRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static OnboardRoute learnAboutFreeSpend() {
        return new OnboardRoute(OnboardRoute.ROUTE_LEARN_FREE_SPEND, null);
    }

    public static OnboardRoute learnAboutFreeSpendDangerDay() {
        return new OnboardRoute(OnboardRoute.ROUTE_LEARN_FREE_SPEND_DANGER_DAY, null);
    }

    public static OnboardRoute paydayInterrupt() {
        return new OnboardRoute(OnboardRoute.ROUTE_PAYDAY_INTERRUPT, null);
    }

    @Override
    public String getFeatureName() {
        return OnboardRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
