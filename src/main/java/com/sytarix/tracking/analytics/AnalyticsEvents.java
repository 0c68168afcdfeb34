package com.sytarix.tracking.analytics;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.ShareMenuRoutes;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static TrackedAction disclaimerShown(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "activity|check-images|disclaimer", data);
    }

    public static TrackedAction fileSaved(Map<String, Object> data) {
        return ShareMenuRoutes.download(data);
    }

    public static TrackedAction gallerySaved(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "activity|check-images|save-to-gallery", data);
    }

    public static TrackedAction shareTapped(Map<String, Object> data) {
        return ShareMenuRoutes.share(data);
    }
}
