/*
 * Names the card-lock screens for two card kinds, credit and debit, and builds one instance per
 * screen through factories that all forward a caller's map. Routes are mirrored under
 * "card-lock|credit" and "card-lock|debit". Review, terms, faq, feature-disabled and the lock and
 * unlock unavailable errors exist for both kinds, and debit alone adds a terms-unavailable error.
 * Unlike most route classes in this package, requiresLogin answers false.
 */
package SelvoFen.routes;

import java.util.Map;

public class CardLockRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_CREDIT_REVIEW = "app|mm|android|card-lock|credit|review";
    public static final String SECTION = "card-lock";
    /**
     * The lock and unlock error routes differ only in their last segment,
     * "card-lock-unavailable-error" against "card-unlock-unavailable-error".
     */
    public static final String ROUTE_CREDIT_CARD_LOCK_ERROR = "app|mm|android|card-lock|credit|card-lock-unavailable-error";
    public static final String ROUTE_CREDIT_FEATURE_DISABLED = "app|mm|android|card-lock|credit|feature-disabled";
    /**
     * Root of both card-kind branches; ROUTE_CREDIT and ROUTE_DEBIT each add one segment to it and
     * prefix the screen routes.
     */
    public static final String ROUTE_CARD_LOCK = "app|mm|android|card-lock";
    public static final String ROUTE_DEBIT_CARD_LOCK_ERROR = "app|mm|android|card-lock|debit|card-lock-unavailable-error";
    public static final String ROUTE_CREDIT_TERMS = "app|mm|android|card-lock|credit|terms";
    public static final String ROUTE_DEBIT_TERMS_ERROR = "app|mm|android|card-lock|debit|terms-unavailable-error";
    public static final String ROUTE_DEBIT_FAQ = "app|mm|android|card-lock|debit|faq";
    public static final String ROUTE_DEBIT_FEATURE_DISABLED = "app|mm|android|card-lock|debit|feature-disabled";
    public static final String ROUTE_DEBIT_REVIEW = "app|mm|android|card-lock|debit|review";
    public static final String ROUTE_DEBIT = "app|mm|android|card-lock|debit";
    public static final String ROUTE_CREDIT_CARD_UNLOCK_ERROR = "app|mm|android|card-lock|credit|card-unlock-unavailable-error";
    public static final String ROUTE_CREDIT_FAQ = "app|mm|android|card-lock|credit|faq";
    public static final String ROUTE_DEBIT_TERMS = "app|mm|android|card-lock|debit|terms";
    public static final String ROUTE_DEBIT_CARD_UNLOCK_ERROR = "app|mm|android|card-lock|debit|card-unlock-unavailable-error";
    public static final String ROUTE_CREDIT = "app|mm|android|card-lock|credit";

    public CardLockRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    /**
     * Each credit factory has a debit twin of the same shape, so a screen added to one branch
     * needs a matching constant and factory in the other for the two to stay mirrored.
     */
    public static CardLockRoute creditFaq(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_CREDIT_FAQ, map);
    }

    public static CardLockRoute creditFeatureDisabled(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_CREDIT_FEATURE_DISABLED, map);
    }

    public static CardLockRoute creditCardLockError(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_CREDIT_CARD_LOCK_ERROR, map);
    }

    public static CardLockRoute creditReview(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_CREDIT_REVIEW, map);
    }

    public static CardLockRoute creditTerms(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_CREDIT_TERMS, map);
    }

    public static CardLockRoute creditCardUnlockError(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_CREDIT_CARD_UNLOCK_ERROR, map);
    }

    public static CardLockRoute debitFaq(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_DEBIT_FAQ, map);
    }

    public static CardLockRoute debitFeatureDisabled(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_DEBIT_FEATURE_DISABLED, map);
    }

    public static CardLockRoute debitCardLockError(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_DEBIT_CARD_LOCK_ERROR, map);
    }

    public static CardLockRoute debitReview(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_DEBIT_REVIEW, map);
    }

    public static CardLockRoute debitTerms(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_DEBIT_TERMS, map);
    }

    /**
     * Has no credit counterpart; ROUTE_DEBIT_TERMS_ERROR is the only route present on one branch
     * alone.
     */
    public static CardLockRoute debitTermsError(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_DEBIT_TERMS_ERROR, map);
    }

    public static CardLockRoute debitCardUnlockError(final Map<String, Object> map) {
        return new CardLockRoute(CardLockRoute.ROUTE_DEBIT_CARD_UNLOCK_ERROR, map);
    }

    @Override
    public String getFeatureName() {
        return CardLockRoute.SECTION;
    }

    /**
     * Of the route classes here, only this one and ProductsForYouRoute return false.
     */
    @Override
    public boolean requiresLogin() {
        return false;
    }
}
