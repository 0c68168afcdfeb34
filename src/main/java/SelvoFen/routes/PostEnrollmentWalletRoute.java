/*
 * Names the post-enrollment wallet-education screens, each built by a factory that forwards a
 * caller's map. They are two screen-1 routes, current-default-wallet and not-default-wallet,
 * followed by screen-2 and screen-3. The feature name comes from ROUTE_WALLET_EDUCATION, a
 * two-segment string, rather than a SECTION constant. Instances require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class PostEnrollmentWalletRoute extends AbstractAnalyticsPage {
    /**
     * Ends with SEPARATOR, so appending a segment yields a full route: this prefix plus "screen-2"
     * equals ROUTE_SCREEN_2.
     */
    public static final String ROUTE_POST_ENROLLMENT_PREFIX = "app|mm|android|wallet-education|post-enrollment|";
    public static final String SEPARATOR = "|";
    /**
     * Screen one has no single route; its two routes each add a last segment below "screen-1".
     */
    public static final String ROUTE_NOT_DEFAULT_WALLET = "app|mm|android|wallet-education|post-enrollment|screen-1|not-default-wallet";
    public static final String ROUTE_CURRENT_DEFAULT_WALLET = "app|mm|android|wallet-education|post-enrollment|screen-1|current-default-wallet";
    public static final String ROUTE_WALLET_EDUCATION = "wallet-education|post-enrollment";
    public static final String ROUTE_SCREEN_2 = "app|mm|android|wallet-education|post-enrollment|screen-2";
    public static final String ROUTE_SCREEN_3 = "app|mm|android|wallet-education|post-enrollment|screen-3";

    public PostEnrollmentWalletRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static PostEnrollmentWalletRoute currentDefaultWallet(final Map<String, Object> map) {
        return new PostEnrollmentWalletRoute(PostEnrollmentWalletRoute.ROUTE_CURRENT_DEFAULT_WALLET, map);
    }

    public static PostEnrollmentWalletRoute notDefaultWallet(final Map<String, Object> map) {
        return new PostEnrollmentWalletRoute(PostEnrollmentWalletRoute.ROUTE_NOT_DEFAULT_WALLET, map);
    }

    public static PostEnrollmentWalletRoute screen3(final Map<String, Object> map) {
        return new PostEnrollmentWalletRoute(PostEnrollmentWalletRoute.ROUTE_SCREEN_3, map);
    }

    public static PostEnrollmentWalletRoute screen2(final Map<String, Object> map) {
        return new PostEnrollmentWalletRoute(PostEnrollmentWalletRoute.ROUTE_SCREEN_2, map);
    }

    @Override
    public String getFeatureName() {
        return PostEnrollmentWalletRoute.ROUTE_WALLET_EDUCATION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
