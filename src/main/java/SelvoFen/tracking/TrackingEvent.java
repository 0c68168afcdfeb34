package SelvoFen.tracking;

import SelvoFen.analytics.TrackableAction;
import SelvoFen.analytics.TrackedAction;

import java.util.Map;

/**
 * The pay history page's tab actions: the user selected the Scheduled or the Recent tab.
 */
public class TrackingEvent extends TrackableAction {

    public static final String scheduledTab = TrackedAction.ACTION_PREFIX + "|pay-history|scheduled";
    public static final String recentTab = TrackedAction.ACTION_PREFIX + "|pay-history|recent";

    public TrackingEvent(String event, Map<String, Object> parameters) {
        super(event, parameters);
    }

    public static TrackingEvent forScheduledTab(Map<String, Object> parameters) {
        return new TrackingEvent(scheduledTab, parameters);
    }

    public static TrackingEvent forRecentTab(Map<String, Object> parameters) {
        return new TrackingEvent(recentTab, parameters);
    }
}
