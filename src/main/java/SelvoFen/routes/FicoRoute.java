/*
 * Gives each screen of the "fico" section a route string and a static factory that forwards a
 * caller's map. The screens are the score and its unavailable state, the ftu-tutorial screen,
 * terms, faqs, a returning-user cards screen, and an opt-out set of review, confirmation and
 * error. All instances report "fico" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class FicoRoute extends AbstractAnalyticsPage {
    /**
     * The three opt-out routes carry "opt-out-" inside one segment rather than nesting under an
     * "opt-out" segment, so they sit at the same depth as score and terms.
     */
    public static final String ROUTE_OPT_OUT_CONFIRMATION = "app|mm|android|fico|opt-out-confirmation";
    public static final String ROUTE_SCORE = "app|mm|android|fico|score";
    public static final String ROUTE_OPT_OUT_ERROR = "app|mm|android|fico|opt-out-error";
    public static final String ROUTE_TERMS = "app|mm|android|fico|terms";
    public static final String ROUTE_SCORE_UNAVAILABLE = "app|mm|android|fico|score-unavailable";
    public static final String SECTION = "fico";
    public static final String ROUTE_FTU_TUTORIAL = "app|mm|android|fico|ftu-tutorial";
    public static final String ROUTE_OPT_OUT_REVIEW = "app|mm|android|fico|opt-out-review";
    public static final String ROUTE_CARDS_RETURNING_USER = "app|mm|android|fico|cards-returning-user";
    /**
     * Root of the nine screen routes; every factory builds one level below it.
     */
    public static final String ROUTE_FICO = "app|mm|android|fico";
    public static final String ROUTE_FAQS = "app|mm|android|fico|faqs";

    /**
     * The map goes to the superclass as given, so a null from a caller reaches it unchanged.
     */
    public FicoRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static FicoRoute cardsReturningUser(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_CARDS_RETURNING_USER, map);
    }

    public static FicoRoute ftuTutorial(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_FTU_TUTORIAL, map);
    }

    public static FicoRoute terms(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_TERMS, map);
    }

    public static FicoRoute optOutError(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_OPT_OUT_ERROR, map);
    }

    public static FicoRoute optOutConfirmation(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_OPT_OUT_CONFIRMATION, map);
    }

    public static FicoRoute optOutReview(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_OPT_OUT_REVIEW, map);
    }

    public static FicoRoute score(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_SCORE, map);
    }

    public static FicoRoute scoreUnavailable(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_SCORE_UNAVAILABLE, map);
    }

    public static FicoRoute faqs(final Map<String, Object> map) {
        return new FicoRoute(FicoRoute.ROUTE_FAQS, map);
    }

    @Override
    public String getFeatureName() {
        return FicoRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
