/*
 * Supplies two analytics events for the app-language flow, each factory wrapping its constant and
 * the caller's map in a new action.
 */
package SelvoFen.analytics;

import java.util.Map;

public class AppLanguageAction extends TrackableAction {
    public static final String ACCEPT_AND_SUBMIT = "app|mm|android|action|app-language|accept-and-submit";
    public static final String DEVICE_LANGUAGE_DETECTED = "app|mm|android|action|app-language|device-language-detected";

    /**
     * A null map is allowed; the reported context then holds only the current page.
     */
    public AppLanguageAction(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static AppLanguageAction acceptAndSubmit(Map<String, Object> map) {
        return new AppLanguageAction(ACCEPT_AND_SUBMIT, map);
    }

    public static AppLanguageAction deviceLanguageDetected(Map<String, Object> map) {
        return new AppLanguageAction(DEVICE_LANGUAGE_DETECTED, map);
    }
}
