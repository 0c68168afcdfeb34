package com.sytarix.analytics;

import java.util.Map;

/**
 * The context data a page reports when its caller gives none: no source found.
 */
public final class CustomAnalyticsData {

    private CustomAnalyticsData() {
    }

    public static Map<String, Object> create() {
        return AnalyticsDefaults.getDefaultData();
    }
}
