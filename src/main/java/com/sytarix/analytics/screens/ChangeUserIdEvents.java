package com.sytarix.analytics.screens;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.ChangeUserIdRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ChangeUserIdEvents {

    private ChangeUserIdEvents() {
    }

    public static TrackedAction optionalPromptDismissed(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "change-user-id|optional|remind-me-later", data);
    }

    public static RouteContract requiredPromptShown(Map<String, Object> data) {
        return ChangeUserIdRoute.ofForced(data);
    }
}
