/*
 * Builds analytics page routes for three shop screens. Each factory pairs one path under
 * "app|mm|android|shop" with the caller's params. Every route reports "shop" as its feature and
 * requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class ShopRoute extends AbstractAnalyticsPage {

    public static final String ROUTE_ROOT = "shop";
    public static final String BASE_PATH = "app|mm|android|shop";
    public static final String MAIN_PATH = "app|mm|android|shop|main";
    /**
     * The final segment of this path is longer than the constant's name suggests, so search for
     * the full string when matching reported paths.
     */
    public static final String DIGITAL_ADVISOR_PATH = "app|mm|android|shop|pnc-digital-advisor";
    public static final String POCKET_PATH = "app|mm|android|shop|pocket";

    public ShopRoute(String path, Map<String, Object> params) {
        super(path, params);
    }

    //region Base Methods


    @Override
    public String getFeatureName() {
        return ROUTE_ROOT;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    //endregion

    //region Specific Screen Methods

    public static ShopRoute digitalAdvisor(Map<String, Object> params) {
        return new ShopRoute(DIGITAL_ADVISOR_PATH, params);
    }

    public static ShopRoute pocket(Map<String, Object> params) {
        return new ShopRoute(POCKET_PATH, params);
    }

    /**
     * A static route factory taking a Map, not a program entry point, which would need a String
     * array.
     */
    public static ShopRoute main(Map<String, Object> params) {
        return new ShopRoute(MAIN_PATH, params);
    }

    //endregion
}
