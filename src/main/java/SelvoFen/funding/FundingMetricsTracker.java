/*
 * Sends analytics actions and page states for the account-funding flow. The track methods each
 * send one fixed deep-link action. The send methods pick a page for route 1 or route 2, optionally
 * attach a "v12" value describing days and type, and track that page as a state. Any other route
 * value returns without sending anything.
 */
package SelvoFen.funding;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.FundingDeeplink;
import SelvoFen.routes.AbstractAnalyticsPage;
import SelvoFen.routes.HysFundingRoute;
import SelvoFen.routes.VwFundingRoute;

import java.util.HashMap;

public class FundingMetricsTracker {

    /**
     * For days 30 and type X this produces "days=30||type=X"; a null argument is formatted as the
     * text null.
     */
    public static final String daysTypeFormat = "days=%s||type=%s";

    public static void trackFirstView(){
        AdobeAnalytics.trackAction(FundingDeeplink.accountNumbers());
    }

    public static void trackSecondView(){
        AdobeAnalytics.trackAction(FundingDeeplink.continueToMyAccount());
    }

    public static void trackThirdView(){
        AdobeAnalytics.trackAction(FundingDeeplink.depositCheck());
    }

    /**
     * Puts "days=<n>" under "v12" before the route check, so an unknown route builds the map and
     * then returns without using it. For days 7 the value is "days=7".
     */
    public static void sendDaysRequest(final int fundingRoute, final Integer days){
        final HashMap<String, Object> data = new HashMap<>();
        data.put("v12", String.format("days=%s", days));

        final AbstractAnalyticsPage page;
        switch (fundingRoute) {
            case 1:
                page = HysFundingRoute.selectHysAccount(data);
                break;
            case 2:
                page = VwFundingRoute.selectVwAccount(data);
                break;
            default:
                return;
        }

        AdobeAnalytics.trackState(page);
    }

    /**
     * Unlike sendDaysRequest, the "v12" value is added inside each route branch, and it carries
     * both days and type.
     */
    public static void sendDaysAndTypeRequest(final int fundingRoute, final Integer days, final String type){
        final HashMap<String, Object> data = new HashMap<>();

        final AbstractAnalyticsPage page;
        switch (fundingRoute){
            case 1:
                data.put("v12", String.format(daysTypeFormat, days, type));
                page = HysFundingRoute.selectFundingMethod(data);
                break;
            case 2:
                data.put("v12", String.format(daysTypeFormat, days, type));
                page = VwFundingRoute.selectFundingMethod(data);
                break;
            default:
                return;
        }

        AdobeAnalytics.trackState(page);
    }

    /**
     * Tracks the wire-info page with no extra data; route 1 passes an explicit null where route 2
     * takes no argument.
     */
    public static void sendStatusRequest(final int fundingRoute){

        final AbstractAnalyticsPage page;
        switch (fundingRoute) {
            case 1:
                page = HysFundingRoute.depositWireInfo(null);
                break;
            case 2:
                page = VwFundingRoute.depositWireInfo();
                break;
            default:
                return;
        }

        AdobeAnalytics.trackState(page);
    }

    public static void trackFourthView(){
        AdobeAnalytics.trackAction(FundingDeeplink.external());
    }

    public static void trackFifthView(){
        AdobeAnalytics.trackAction(FundingDeeplink.internal());
    }

}
