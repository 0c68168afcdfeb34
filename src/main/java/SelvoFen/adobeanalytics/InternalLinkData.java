/*
 * Builds single-entry context-data maps keyed by AnalyticsKeys.INTERNAL_LINK_TYPE, with one
 * factory per link kind. Each call returns a new mutable HashMap, so a caller can add more keys
 * without affecting any other caller.
 */
package SelvoFen.adobeanalytics;

import java.util.HashMap;
import java.util.Map;

public class InternalLinkData {
    /**
     * Fallback for when the link's source is unknown; the value is AnalyticsKeys.NO_SOURCE_FOUND.
     */
    public static Map<String, Object> noSourceLinkData(){
        final Map <String, Object> contextData = new HashMap <>();
        contextData.put( AnalyticsKeys.INTERNAL_LINK_TYPE, AnalyticsKeys.NO_SOURCE_FOUND);
        return contextData;
    }

    public static Map<String, Object> mainNavLinkData(){
        final Map <String, Object> contextData = new HashMap <>();
        contextData.put(AnalyticsKeys.INTERNAL_LINK_TYPE, AnalyticsKeys.MAIN_NAV_TYPE);
        return contextData;
    }

    public static Map<String, Object> shopOfferLinkData(){
        final Map <String, Object> contextData = new HashMap <>();
        contextData.put(AnalyticsKeys.INTERNAL_LINK_TYPE, AnalyticsKeys.SHOP_OFFER_TYPE);
        return contextData;
    }

    public static Map<String, Object> subNavLinkData(){
        final Map <String, Object> contextData = new HashMap <>();
        contextData.put(AnalyticsKeys.INTERNAL_LINK_TYPE, AnalyticsKeys.SUB_NAV_TYPE);
        return contextData;
    }
}
