/*
 * Builds analytics page routes for the steps of a credit-card payment flow. Each static factory
 * pairs one fixed pipe-separated path with the caller's params and hands both to
 * AbstractAnalyticsPage. Every instance reports "cc-payment" as its feature and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class CcPaymentRoute extends AbstractAnalyticsPage {

    public static final String ROUTE_ROOT = "cc-payment";
    /**
     * The step paths are this base plus one more "|" segment, for example "|review".
     */
    public static final String BASE_PATH = "app|mm|android|cc-payment";
    public static final String WORKSHEET_PATH = "app|mm|android|cc-payment|worksheet";
    public static final String REVIEW_PATH = "app|mm|android|cc-payment|review";
    public static final String CONFIRMED_PATH = "app|mm|android|cc-payment|confirmed";
    public static final String SERVICE_UNAVAILABLE_PATH = "app|mm|android|cc-payment|service-unavailable";

    public CcPaymentRoute(String path, Map<String, Object> params) {
        super(path, params);
    }

    //region Base Methods


    @Override
    public String getFeatureName() {
        return ROUTE_ROOT;
    }

    @Override
    public boolean requiresLogin() {
        // True for every path, whichever factory built the route.
        return true;
    }

    //endregion

    //region Specific Screen Methods

    public static CcPaymentRoute confirmed(Map<String, Object> params) {
        // The params are passed straight to the superclass constructor; nothing here checks them.
        return new CcPaymentRoute(CONFIRMED_PATH, params);
    }

    public static CcPaymentRoute review(Map<String, Object> params) {
        return new CcPaymentRoute(REVIEW_PATH, params);
    }

    public static CcPaymentRoute serviceUnavailable(Map<String, Object> params) {
        return new CcPaymentRoute(SERVICE_UNAVAILABLE_PATH, params);
    }

    public static CcPaymentRoute worksheet(Map<String, Object> params) {
        return new CcPaymentRoute(WORKSHEET_PATH, params);
    }


    //endregion

}
