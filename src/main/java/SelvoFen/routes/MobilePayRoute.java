/*
 * Names every analytics step of the mobile pay feature as a pipe-separated path below the
 * MOBILE_PAY segment. Each of the twenty-two step constants is paired with exactly one static
 * factory, which wraps it and the caller's parameter map in a route. The steps cover setup (terms,
 * card and default selection, the ftu outcomes), device checks (rooted, OS support, screen lock,
 * NFC, default app), payment-time pages under a payment segment, and transaction history. Every
 * route reports MOBILE_PAY as its feature name and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class MobilePayRoute extends AbstractAnalyticsPage {
    /**
     * Both the feature name and the fourth segment of every step path below. The constant's name
     * and its value differ, so search by value when tracing paths.
     */
    public static final String MOBILE_PAY = "pnc-pay";
    public static final String TERMS = "app|mm|android|pnc-pay|terms";
    public static final String SELECT_CARDS = "app|mm|android|pnc-pay|select-cards";
    public static final String SELECT_DEFAULT = "app|mm|android|pnc-pay|select-default";
    /**
     * The ftu steps are siblings of terms and card selection, one segment below the feature
     * segment. They are not grouped under a segment of their own.
     */
    public static final String FTU_CONFIRMATION = "app|mm|android|pnc-pay|ftu-confirmation";
    public static final String FTU_PARTIAL_ENROLLMENT_FAILURE = "app|mm|android|pnc-pay|ftu-partial-enrollment-failure";
    public static final String FTU_ENROLLMENT_FAILURE = "app|mm|android|pnc-pay|ftu-enrollment-failure";
    public static final String FTU_NO_ELIGIBLE_CARDS = "app|mm|android|pnc-pay|ftu-no-eligible-cards";
    public static final String ROOTED = "app|mm|android|pnc-pay|rooted";
    public static final String DEVICE_OS_NOT_SUPPORTED = "app|mm|android|pnc-pay|device-os-not-supported";
    /**
     * Distinct from PAYMENT_ENABLE_SCREEN_LOCK, which has the same last segment but sits under
     * payment. Choosing the factory decides which of the two paths is recorded.
     */
    public static final String ENABLE_SCREEN_LOCK = "app|mm|android|pnc-pay|enable-screen-lock";
    /**
     * make-default is a text prefix of make-default-system, so a plain startsWith check on
     * MAKE_DEFAULT also matches MAKE_DEFAULT_SYSTEM.
     */
    public static final String MAKE_DEFAULT = "app|mm|android|pnc-pay|make-default";
    public static final String MAKE_DEFAULT_SYSTEM = "app|mm|android|pnc-pay|make-default-system";
    public static final String TURN_ON_NFC = "app|mm|android|pnc-pay|turn-on-nfc";
    /**
     * The steps with a payment segment form a subtree: prompt, screen lock, enrollment required,
     * push received, transaction history error and sign-in required.
     */
    public static final String PAYMENT_PROMPT = "app|mm|android|pnc-pay|payment|prompt";
    public static final String PAYMENT_ENABLE_SCREEN_LOCK = "app|mm|android|pnc-pay|payment|enable-screen-lock";
    public static final String PAYMENT_ENROLLMENT_REQUIRED = "app|mm|android|pnc-pay|payment|enrollment-required";
    public static final String PAYMENT_PUSH_RECEIVED = "app|mm|android|pnc-pay|payment|push-received";
    public static final String SECONDARY_CONFIRMATION = "app|mm|android|pnc-pay|secondary-confirmation";
    /**
     * Full transaction history is at the top level while its error step is under payment, so the
     * two do not share a parent path.
     */
    public static final String FULL_TRANSACTION_HISTORY = "app|mm|android|pnc-pay|full-transaction-history";
    public static final String PAYMENT_TRANSACTION_HISTORY_ERROR = "app|mm|android|pnc-pay|payment|transaction-history-error";
    public static final String PERMISSION_DENY_DIALOG = "app|mm|android|pnc-pay|permission-deny-dialog";
    public static final String PAYMENT_SIGN_IN_REQUIRED = "app|mm|android|pnc-pay|payment|sign-in-required";

    public MobilePayRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    /**
     * Each factory only chooses its step constant and forwards the map as given. Any keys the page
     * needs must already be in the caller's map.
     */
    public static MobilePayRoute ofTerms(final Map<String, Object> parameters) {
        return new MobilePayRoute(TERMS, parameters);
    }

    public static MobilePayRoute ofDeviceOsNotSupported(final Map<String, Object> parameters) {
        return new MobilePayRoute(DEVICE_OS_NOT_SUPPORTED, parameters);
    }

    public static MobilePayRoute ofRooted(final Map<String, Object> parameters) {
        return new MobilePayRoute(ROOTED, parameters);
    }

    public static MobilePayRoute ofEnableScreenLock(final Map<String, Object> parameters) {
        return new MobilePayRoute(ENABLE_SCREEN_LOCK, parameters);
    }

    public static MobilePayRoute ofMakeDefault(final Map<String, Object> parameters) {
        return new MobilePayRoute(MAKE_DEFAULT, parameters);
    }

    public static MobilePayRoute ofMakeDefaultSystem(final Map<String, Object> parameters) {
        return new MobilePayRoute(MAKE_DEFAULT_SYSTEM, parameters);
    }

    public static MobilePayRoute ofTurnOnNfc(final Map<String, Object> parameters) {
        return new MobilePayRoute(TURN_ON_NFC, parameters);
    }

    public static MobilePayRoute ofFtuConfirmation(final Map<String, Object> parameters) {
        return new MobilePayRoute(FTU_CONFIRMATION, parameters);
    }

    public static MobilePayRoute ofFtuEnrollmentFailure(final Map<String, Object> parameters) {
        return new MobilePayRoute(FTU_ENROLLMENT_FAILURE, parameters);
    }

    public static MobilePayRoute ofFtuPartialEnrollmentFailure(final Map<String, Object> parameters) {
        return new MobilePayRoute(FTU_PARTIAL_ENROLLMENT_FAILURE, parameters);
    }

    public static MobilePayRoute ofFtuNoEligibleCards(final Map<String, Object> parameters) {
        return new MobilePayRoute(FTU_NO_ELIGIBLE_CARDS, parameters);
    }

    public static MobilePayRoute ofFullTransactionHistory(final Map<String, Object> parameters) {
        return new MobilePayRoute(FULL_TRANSACTION_HISTORY, parameters);
    }

    public static MobilePayRoute ofPaymentEnableScreenLock(final Map<String, Object> parameters) {
        return new MobilePayRoute(PAYMENT_ENABLE_SCREEN_LOCK, parameters);
    }

    public static MobilePayRoute ofPaymentEnrollmentRequired(final Map<String, Object> parameters) {
        return new MobilePayRoute(PAYMENT_ENROLLMENT_REQUIRED, parameters);
    }

    public static MobilePayRoute ofPaymentPrompt(final Map<String, Object> parameters) {
        return new MobilePayRoute(PAYMENT_PROMPT, parameters);
    }

    public static MobilePayRoute ofPaymentPushReceived(final Map<String, Object> parameters) {
        return new MobilePayRoute(PAYMENT_PUSH_RECEIVED, parameters);
    }

    public static MobilePayRoute ofSecondaryConfirmation(final Map<String, Object> parameters) {
        return new MobilePayRoute(SECONDARY_CONFIRMATION, parameters);
    }

    public static MobilePayRoute ofPermissionDenyDialog(final Map<String, Object> parameters) {
        return new MobilePayRoute(PERMISSION_DENY_DIALOG, parameters);
    }

    public static MobilePayRoute ofSelectCards(final Map<String, Object> parameters) {
        return new MobilePayRoute(SELECT_CARDS, parameters);
    }

    public static MobilePayRoute ofSelectDefault(final Map<String, Object> parameters) {
        return new MobilePayRoute(SELECT_DEFAULT, parameters);
    }

    public static MobilePayRoute ofPaymentSignInRequired(final Map<String, Object> parameters) {
        return new MobilePayRoute(PAYMENT_SIGN_IN_REQUIRED, parameters);
    }

    public static MobilePayRoute ofPaymentTransactionHistoryError(final Map<String, Object> parameters) {
        return new MobilePayRoute(PAYMENT_TRANSACTION_HISTORY_ERROR, parameters);
    }

    /**
     * True for every step, including the payment-time sign-in-required page, whichever factory
     * built the route.
     */
    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return MOBILE_PAY;
    }
}
