/*
 * Builds the welcome-screen analytics actions. Its four names are composed as ACTION_PREFIX +
 * WELCOME_SUFFIX + an event suffix, and each is wrapped with caller context data in a new
 * WelcomeAction by its own factory.
 */
package SelvoFen.analytics;

import java.util.Map;

public class WelcomeAction extends TrackableAction {

    public static final String WELCOME_SUFFIX = "|welcome";
    public static final String INTERESTED_SUFFIX = "|interested";
    public static final String ZIP_CODE_ENTERED_SUFFIX = "|zip-code-entered";
    public static final String NO_THANKS_SUFFIX = "|no-thanks";
    public static final String NOT_INTERESTED_SUFFIX = "|not-interested";
    /**
     * Each suffix carries its own leading pipe, so concatenation alone yields the separators;
     * INTERESTED, for example, is ACTION_PREFIX + "|welcome|interested".
     */
    public static final String INTERESTED = ACTION_PREFIX + WELCOME_SUFFIX + INTERESTED_SUFFIX;
    public static final String ZIP_CODE_ENTERED = ACTION_PREFIX + WELCOME_SUFFIX + ZIP_CODE_ENTERED_SUFFIX;
    public static final String NO_THANKS = ACTION_PREFIX + WELCOME_SUFFIX + NO_THANKS_SUFFIX;
    public static final String NOT_INTERESTED = ACTION_PREFIX + WELCOME_SUFFIX + NOT_INTERESTED_SUFFIX;

    /**
     * The name and the map go unchanged to the superclass.
     */
    public WelcomeAction(final String actionName, final Map<String, Object> actionContextData) {
        super(actionName, actionContextData);
    }

    public static WelcomeAction interested(final Map<String, Object> actionContextData) {
        return new WelcomeAction(INTERESTED, actionContextData);
    }

    public static WelcomeAction noThanks(final Map<String, Object> actionContextData) {
        return new WelcomeAction(NO_THANKS, actionContextData);
    }

    public static WelcomeAction notInterested(final Map<String, Object> actionContextData) {
        return new WelcomeAction(NOT_INTERESTED, actionContextData);
    }

    public static WelcomeAction zipCodeEntered(final Map<String, Object> actionContextData) {
        return new WelcomeAction(ZIP_CODE_ENTERED, actionContextData);
    }
}
