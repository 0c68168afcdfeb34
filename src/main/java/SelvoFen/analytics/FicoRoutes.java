package SelvoFen.analytics;

import java.util.Map;

/**
 * Paths here sit under the fico| segment. Each factory wraps one of the constants below with
 * caller-supplied metadata.
 */
public class FicoRoutes extends TrackableAction {
    public static final String ACCOUNTS_NEW_USER_START = "app|mm|android|action|fico|accounts-new-user-start";
    public static final String ACCOUNTS_RETURNING_USER_START = "app|mm|android|action|fico|accounts-returning-user-start";
    /**
     * Every start path ends in -start, so a suffix match on that text counts all three starts
     * together.
     */
    public static final String CARDS_RETURNING_USER_START = "app|mm|android|action|fico|cards-returning-user-start";
    public static final String SCORE_SECTION = "app|mm|android|action|fico|score-section";
    public static final String HISTORY_SECTION = "app|mm|android|action|fico|history-section";

    /**
     * Construct a TrackableAction
     */
    public FicoRoutes(final String action, final Map<String, Object> data) {
        // The metadata map is passed as given. Null is not checked here.
        super(action, data);
    }

    /**
     * Track a returning user starting from accounts
     * @param data Event metadata
     * @return the action to track
     */
    public static FicoRoutes accountsReturningUserStart(final Map<String, Object> data) {
        return new FicoRoutes(ACCOUNTS_RETURNING_USER_START, data);
    }

    /**
     * Track a returning user starting from cards
     * @param data Event metadata
     * @return the action to track
     */
    public static FicoRoutes cardsReturningUserStart(final Map<String, Object> data) {
        return new FicoRoutes(CARDS_RETURNING_USER_START, data);
    }

    /**
     * Track the score history section
     * @param data Event metadata
     * @return the action to track
     */
    public static FicoRoutes historySection(final Map<String, Object> data) {
        return new FicoRoutes(HISTORY_SECTION, data);
    }

    /**
     * Track a new user starting from accounts
     * @param data Event metadata
     * @return the action to track
     */
    public static FicoRoutes accountsNewUserStart(final Map<String, Object> data) {
        return new FicoRoutes(ACCOUNTS_NEW_USER_START, data);
    }

    /**
     * Track the score section
     * @param data Event metadata
     * @return the action to track
     */
    public static FicoRoutes scoreSection(final Map<String, Object> data) {
        return new FicoRoutes(SCORE_SECTION, data);
    }
}
