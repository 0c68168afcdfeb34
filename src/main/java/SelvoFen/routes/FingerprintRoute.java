/*
 * Defines the analytics routes for fingerprint settings: a preferences step and a terms step
 * nested below it. Each is built with the caller's map, and all report the feature name
 * fingerprint and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class FingerprintRoute extends AbstractAnalyticsPage {
    public static final String FINGERPRINT = "fingerprint";
    public static final String FINGERPRINT_PATH = "app|mm|android|fingerprint";
    /**
     * Sits under the fingerprint path, not under app|mm|android|preferences. These routes are
     * therefore separate from PreferencesRoute's steps and its feature name.
     */
    public static final String FINGERPRINT_PREFERENCES = "app|mm|android|fingerprint|preferences|fingerprint";
    public static final String FINGERPRINT_TERMS = "app|mm|android|fingerprint|preferences|fingerprint|terms";

    public FingerprintRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static FingerprintRoute ofFingerprintPreferences(final Map<String, Object> parameters) {
        return new FingerprintRoute(FINGERPRINT_PREFERENCES, parameters);
    }

    public static FingerprintRoute ofFingerprintTerms(final Map<String, Object> parameters) {
        return new FingerprintRoute(FINGERPRINT_TERMS, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return FINGERPRINT;
    }
}
