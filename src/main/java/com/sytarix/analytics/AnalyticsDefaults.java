package com.sytarix.analytics;

import SelvoFen.adobeanalytics.AnalyticsKeys;
import SelvoFen.adobeanalytics.InternalLinkData;
import java.util.Map;

/**
 * What a page reports when it was not opened from a navigation source: no source found.
 */
public final class AnalyticsDefaults {

    private AnalyticsDefaults() {
    }

    public static String get() {
        return AnalyticsKeys.NO_SOURCE_FOUND;
    }

    public static String getDefault() {
        return get();
    }

    public static String defaultSource() {
        return get();
    }

    public static String getDefaultSource() {
        return get();
    }

    public static String getDefaultSourceName() {
        return get();
    }

    public static String getDefaultPageName() {
        return get();
    }

    public static String getDefaultContext() {
        return get();
    }

    public static String defaultEventCategory() {
        return get();
    }

    /** The context data of a page opened from no known source. */
    public static Map<String, Object> getDefaultData() {
        return InternalLinkData.noSourceLinkData();
    }

    /** The context data of a page opened from this source (its internal link type). */
    public static Map<String, Object> linkData(String source) {
        Map<String, Object> data = InternalLinkData.noSourceLinkData();
        if (source != null) {
            data.put(AnalyticsKeys.INTERNAL_LINK_TYPE, source);
        }
        return data;
    }
}
