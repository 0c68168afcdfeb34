package com.sytarix.analytics.actions;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ForgotPasswordEvents {

    private ForgotPasswordEvents() {
    }

    public static TrackedAction forgotPasswordClicked(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "sign-on|forgot-password", data);
    }
}
