/*
 * Names two screens under "welcome", the products list and its invalid-zip screen, built by
 * factories that forward a caller's map. The feature name is "products-for-you", not the "welcome"
 * segment the routes sit under, and requiresLogin answers false.
 */
package SelvoFen.routes;

import java.util.Map;

public class ProductsForYouRoute extends AbstractAnalyticsPage {
    /**
     * The last segment of ROUTE_PRODUCTS_INVALID_ZIP on its own; it joins "products-for-you" and
     * "invalid-zip" with a hyphen rather than a separator.
     */
    public static final String ROUTE_INVALID_ZIP = "products-for-you-invalid-zip";
    public static final String SECTION = "products-for-you";
    public static final String ROUTE_PRODUCTS = "app|mm|android|welcome|products-for-you";
    public static final String SECTION_WELCOME = "welcome";
    public static final String ROUTE_PRODUCTS_INVALID_ZIP = "app|mm|android|welcome|products-for-you-invalid-zip";

    public ProductsForYouRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static ProductsForYouRoute products(final Map<String, Object> map) {
        return new ProductsForYouRoute(ProductsForYouRoute.ROUTE_PRODUCTS, map);
    }

    public static ProductsForYouRoute invalidZip(final Map<String, Object> map) {
        return new ProductsForYouRoute(ProductsForYouRoute.ROUTE_PRODUCTS_INVALID_ZIP, map);
    }

    @Override
    public String getFeatureName() {
        return ProductsForYouRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }
}
