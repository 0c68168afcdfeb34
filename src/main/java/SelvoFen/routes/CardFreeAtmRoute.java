/*
 * Names the analytics pages of the card-free ATM flow as pipe-separated step paths. Each static
 * factory wraps one of those paths and a caller-supplied parameter map in a route object through
 * the parent constructor, so callers never type the path strings themselves. Every route built
 * here reports the feature name card-free-atm and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class CardFreeAtmRoute extends AbstractAnalyticsPage {
    /**
     * Feature name returned by getFeatureName. Unlike the step constants, it is a single segment
     * with no app|mm|android prefix.
     */
    public static final String CARD_FREE_ATM = "card-free-atm";
    public static final String CARD_FREE_ATM_PATH = "app|mm|android|card-free-atm";
    public static final String TERMS = "app|mm|android|card-free-atm|terms";
    public static final String ACCESS_CODE_CONFIRMATION = "app|mm|android|card-free-atm|access-code-confirmation";
    public static final String GENERATE_ACCESS_CODE = "app|mm|android|card-free-atm|generate-access-code";
    public static final String TUTORIAL = "app|mm|android|card-free-atm|tutorial";
    public static final String DENIAL = "app|mm|android|card-free-atm|denial";
    public static final String SERVICE_UNAVAILABLE = "app|mm|android|card-free-atm|service-unavailable";

    public CardFreeAtmRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    /**
     * The factories differ only in the step constant they pass. The parameter map goes through
     * unchanged, so a null map reaches the parent constructor as null.
     */
    public static CardFreeAtmRoute ofAccessCodeConfirmation(final Map<String, Object> parameters) {
        return new CardFreeAtmRoute(ACCESS_CODE_CONFIRMATION, parameters);
    }

    public static CardFreeAtmRoute ofDenial(final Map<String, Object> parameters) {
        return new CardFreeAtmRoute(DENIAL, parameters);
    }

    public static CardFreeAtmRoute ofGenerateAccessCode(final Map<String, Object> parameters) {
        return new CardFreeAtmRoute(GENERATE_ACCESS_CODE, parameters);
    }

    public static CardFreeAtmRoute ofServiceUnavailable(final Map<String, Object> parameters) {
        return new CardFreeAtmRoute(SERVICE_UNAVAILABLE, parameters);
    }

    public static CardFreeAtmRoute ofTerms(final Map<String, Object> parameters) {
        return new CardFreeAtmRoute(TERMS, parameters);
    }

    public static CardFreeAtmRoute ofTutorial(final Map<String, Object> parameters) {
        return new CardFreeAtmRoute(TUTORIAL, parameters);
    }

    /**
     * Fixed at true for every step of this flow, whichever factory built the route.
     */
    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return CARD_FREE_ATM;
    }
}
