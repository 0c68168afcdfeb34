/*
 * Builds route objects for the pages of the activity area, each page named by a pipe-separated
 * path string. Each static factory passes one path constant and the caller's params map unchanged
 * to the AbstractAnalyticsPage constructor. Every instance reports the short activityKey as its
 * feature name and requires login, whichever page it names.
 */
package SelvoFen.routes;

import java.util.Map;

public class ActivityRoute2 extends AbstractAnalyticsPage {

    public static final String activityKey = "activity";

    /**
     * Each path is the fixed app|mm|android prefix, then the activityKey segment, then one page
     * segment, so mainPath is app|mm|android|activity|main.
     */
    public static final String mainPath = "app|mm|android|" + activityKey + "|main";
    public static final String transactionsPath = "app|mm|android|" + activityKey + "|transactions";
    public static final String transactionDetailsPath = "app|mm|android|" + activityKey + "|transaction-details";
    public static final String accountRoutingNumbersPath = "app|mm|android|" + activityKey + "|account-routing-numbers";
    public static final String searchDetailsPath = "app|mm|android|" + activityKey + "|search-details";

    public ActivityRoute2(String key, Map<String, Object> params) {
        super(key, params);
    }

    public static ActivityRoute2 accountRoutingNumbers(Map<String, Object> params) {
        return new ActivityRoute2(accountRoutingNumbersPath, params);
    }

    public static ActivityRoute2 main(Map<String, Object> params) {
        return new ActivityRoute2(mainPath, params);
    }

    public static ActivityRoute2 transactionDetails(Map<String, Object> params) {
        return new ActivityRoute2(transactionDetailsPath, params);
    }

    public static ActivityRoute2 transactions(Map<String, Object> params) {
        return new ActivityRoute2(transactionsPath, params);
    }

    @Override
    public String getFeatureName() {
        return activityKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
