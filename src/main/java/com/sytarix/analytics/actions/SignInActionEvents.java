package com.sytarix.analytics.actions;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class SignInActionEvents {

    private SignInActionEvents() {
    }

    public static TrackedAction loginFailed(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "sign-on|login-failed", data);
    }

    public static TrackedAction saveUserIdOff(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "sign-on|save-user-id-off", data);
    }

    public static TrackedAction saveUserIdOn(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "sign-on|save-user-id-on", data);
    }
}
