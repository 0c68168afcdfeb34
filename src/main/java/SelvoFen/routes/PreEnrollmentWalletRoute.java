/*
 * Mirrors PostEnrollmentWalletRoute for the pre-enrollment stage, with three plain screens,
 * screen-1 to screen-3, each built by a factory forwarding a caller's map. getFeatureName returns
 * the two-segment "wallet-education|pre-enrollment" string, and login is required.
 */
package SelvoFen.routes;

import java.util.Map;

public class PreEnrollmentWalletRoute extends AbstractAnalyticsPage {
    public static final String SEPARATOR = "|";
    /**
     * Matches the middle of every route here: removing "app|mm|android|" in front and the
     * "|screen-N" segment behind leaves this string.
     */
    public static final String ROUTE_WALLET_EDUCATION = "wallet-education|pre-enrollment";
    public static final String ROUTE_SCREEN_1 = "app|mm|android|wallet-education|pre-enrollment|screen-1";
    public static final String ROUTE_SCREEN_2 = "app|mm|android|wallet-education|pre-enrollment|screen-2";
    /**
     * Ends in SEPARATOR, so this prefix plus "screen-1" reproduces ROUTE_SCREEN_1.
     */
    public static final String ROUTE_PRE_ENROLLMENT_PREFIX = "app|mm|android|wallet-education|pre-enrollment|";
    public static final String ROUTE_SCREEN_3 = "app|mm|android|wallet-education|pre-enrollment|screen-3";

    public PreEnrollmentWalletRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static PreEnrollmentWalletRoute screen1(final Map<String, Object> map) {
        return new PreEnrollmentWalletRoute(PreEnrollmentWalletRoute.ROUTE_SCREEN_1, map);
    }

    public static PreEnrollmentWalletRoute screen3(final Map<String, Object> map) {
        return new PreEnrollmentWalletRoute(PreEnrollmentWalletRoute.ROUTE_SCREEN_3, map);
    }

    public static PreEnrollmentWalletRoute screen2(final Map<String, Object> map) {
        return new PreEnrollmentWalletRoute(PreEnrollmentWalletRoute.ROUTE_SCREEN_2, map);
    }

    @Override
    public String getFeatureName() {
        return PreEnrollmentWalletRoute.ROUTE_WALLET_EDUCATION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
