/*
 * Defines the analytics routes of the profile area, where step paths reach up to two levels below
 * app|mm|android|profile. Control hub pages nest under control-hub, and the unavailable page nests
 * under nicknames. Each of the eleven factories pairs one path with the caller's map. All routes
 * report the feature name profile and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class ProfileRoute2 extends AbstractAnalyticsPage {
    public static final String PROFILE = "profile";
    public static final String PROFILE_PATH = "app|mm|android|profile";
    /**
     * Parent of the five control hub steps below; ofControlHub records the hub page itself.
     */
    public static final String CONTROL_HUB = "app|mm|android|profile|control-hub";
    public static final String SIGN_IN_BIOMETRICS = "app|mm|android|profile|control-hub|sign-in-biometrics";
    public static final String SECURITY_QUESTIONS = "app|mm|android|profile|control-hub|security-questions";
    public static final String CHANGE_PASSWORD = "app|mm|android|profile|control-hub|change-password";
    /**
     * Not the same path as ChangeUserIdRoute's steps. A route built here reports profile as its
     * feature name, not change-user-id.
     */
    public static final String CHANGE_USER_ID = "app|mm|android|profile|control-hub|change-user-id";
    public static final String SELECT_A_CARD = "app|mm|android|profile|control-hub|select-a-card";
    public static final String NICKNAMES = "app|mm|android|profile|nicknames";
    /**
     * Edit and save are sibling steps directly under profile, not nested under a privacy segment,
     * so no single privacy parent path covers both.
     */
    public static final String PRIVACY_EDIT = "app|mm|android|profile|privacy-edit";
    public static final String PRIVACY_SAVE = "app|mm|android|profile|privacy-save";
    /**
     * Nested under NICKNAMES, so a startsWith check on NICKNAMES also matches this step.
     */
    public static final String NICKNAMES_UNAVAILABLE = "app|mm|android|profile|nicknames|unavailable";

    public ProfileRoute2(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static ProfileRoute2 ofPrivacyEdit(final Map<String, Object> parameters) {
        return new ProfileRoute2(PRIVACY_EDIT, parameters);
    }

    public static ProfileRoute2 ofPrivacySave(final Map<String, Object> parameters) {
        return new ProfileRoute2(PRIVACY_SAVE, parameters);
    }

    /**
     * Uses the feature root path as its step, naming the profile page itself.
     */
    public static ProfileRoute2 ofProfile(final Map<String, Object> parameters) {
        return new ProfileRoute2(PROFILE_PATH, parameters);
    }

    public static ProfileRoute2 ofChangePassword(final Map<String, Object> parameters) {
        return new ProfileRoute2(CHANGE_PASSWORD, parameters);
    }

    public static ProfileRoute2 ofChangeUserId(final Map<String, Object> parameters) {
        return new ProfileRoute2(CHANGE_USER_ID, parameters);
    }

    public static ProfileRoute2 ofControlHub(final Map<String, Object> parameters) {
        return new ProfileRoute2(CONTROL_HUB, parameters);
    }

    public static ProfileRoute2 ofNicknames(final Map<String, Object> parameters) {
        return new ProfileRoute2(NICKNAMES, parameters);
    }

    public static ProfileRoute2 ofNicknamesUnavailable(final Map<String, Object> parameters) {
        return new ProfileRoute2(NICKNAMES_UNAVAILABLE, parameters);
    }

    public static ProfileRoute2 ofSecurityQuestions(final Map<String, Object> parameters) {
        return new ProfileRoute2(SECURITY_QUESTIONS, parameters);
    }

    public static ProfileRoute2 ofSelectACard(final Map<String, Object> parameters) {
        return new ProfileRoute2(SELECT_A_CARD, parameters);
    }

    public static ProfileRoute2 ofSignInBiometrics(final Map<String, Object> parameters) {
        return new ProfileRoute2(SIGN_IN_BIOMETRICS, parameters);
    }

    @Override
    public String getFeatureName() {
        return PROFILE;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
