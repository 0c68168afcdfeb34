/*
 * Defines the analytics routes of the preferences area: the root path itself and five steps one
 * segment below it. Each is paired with the caller's parameter map by its own factory. All report
 * the feature name preferences and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class PreferencesRoute extends AbstractAnalyticsPage {
    public static final String PREFERENCES = "preferences";
    public static final String PREFERENCES_PATH = "app|mm|android|preferences";
    public static final String PROFILE = "app|mm|android|preferences|profile";
    /**
     * touch-id lives under preferences, while fingerprint preferences use their own path in
     * FingerprintRoute, so the two are different steps.
     */
    public static final String TOUCH_ID = "app|mm|android|preferences|touch-id";
    public static final String QUICK_VIEW_PREVIEW = "app|mm|android|preferences|quick-view-preview";
    /**
     * A step path here, unlike the CARDS constants in the cards routes, which hold the feature
     * name cards. The same field name carries a different kind of value.
     */
    public static final String CARDS = "app|mm|android|preferences|cards";
    public static final String APP_LANGUAGE = "app|mm|android|preferences|app-language";

    public PreferencesRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static PreferencesRoute ofAppLanguage(final Map<String, Object> parameters) {
        return new PreferencesRoute(APP_LANGUAGE, parameters);
    }

    public static PreferencesRoute ofCards(final Map<String, Object> parameters) {
        return new PreferencesRoute(CARDS, parameters);
    }

    /**
     * Uses the feature's root path as the step, so this route names the preferences page itself
     * rather than a child page.
     */
    public static PreferencesRoute ofPreferences(final Map<String, Object> parameters) {
        return new PreferencesRoute(PREFERENCES_PATH, parameters);
    }

    public static PreferencesRoute ofProfile(final Map<String, Object> parameters) {
        return new PreferencesRoute(PROFILE, parameters);
    }

    public static PreferencesRoute ofQuickViewPreview(final Map<String, Object> parameters) {
        return new PreferencesRoute(QUICK_VIEW_PREVIEW, parameters);
    }

    public static PreferencesRoute ofTouchId(final Map<String, Object> parameters) {
        return new PreferencesRoute(TOUCH_ID, parameters);
    }

    @Override
    public String getFeatureName() {
        return PREFERENCES;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
