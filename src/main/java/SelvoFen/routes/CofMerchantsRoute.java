/*
 * Defines the single analytics route of the cof-merchants feature, the merchant details step,
 * wrapped with the caller's parameter map. The route requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class CofMerchantsRoute extends AbstractAnalyticsPage {
    public static final String COF_MERCHANTS = "cof-merchants";
    /**
     * Used as the step itself, so the route's path is this full string and its feature name is the
     * shorter COF_MERCHANTS.
     */
    public static final String MERCHANT_DETAILS_PATH = "app|mm|android|cof-merchants|merchant-details";

    public CofMerchantsRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static CofMerchantsRoute ofMerchantDetails(final Map<String, Object> parameters) {
        return new CofMerchantsRoute(MERCHANT_DETAILS_PATH, parameters);
    }

    @Override
    public String getFeatureName() {
        return COF_MERCHANTS;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
