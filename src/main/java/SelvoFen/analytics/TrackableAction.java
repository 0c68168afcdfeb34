/*
 * Base for every action subclass: it keeps the event name and the caller's map, and it assembles
 * the reported context on demand.
 */
package SelvoFen.analytics;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import java.util.HashMap;
import java.util.Map;

public abstract class TrackableAction implements TrackedAction {
    private final String action;
    private final Map<String, Object> contextData;

    public TrackableAction(String str, Map<String, Object> map) {
        this.action = str;
        this.contextData = map;
    }

    @Override // SelvoFen.analytics.TrackedAction
    public Map<String, Object> getActionContextData() {
        // currpage goes in first, so a currpage key in the caller's map replaces it. The page is
        // read when this method is called, not when the action is constructed.
        HashMap hashMap = new HashMap();
        hashMap.put("currpage", AdobeAnalytics.lastStateName);
        Map<String, Object> map = this.contextData;
        if (map != null) {
            hashMap.putAll(map);
        }
        return hashMap;
    }

    @Override // SelvoFen.analytics.TrackedAction
    public String getTrackActionName() {
        return this.action;
    }
}
