package com.sytarix.analytics.screens;

import SelvoFen.routes.PreferencesRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class SettingsScreens {

    private SettingsScreens() {
    }

    public static RouteContract settingsViewed(Map<String, Object> data) {
        return PreferencesRoute.ofPreferences(data);
    }

    public static RouteContract userProfileViewed(Map<String, Object> data) {
        return PreferencesRoute.ofProfile(data);
    }
}
