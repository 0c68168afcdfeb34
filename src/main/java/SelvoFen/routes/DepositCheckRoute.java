/*
 * Builds the page descriptors for the check-deposit flow. Each static factory pairs one of the
 * pipe-separated path constants below with a map and hands both to the AbstractAnalyticsPage
 * constructor. Most factories forward the caller's map unchanged, errorRoute builds its own map
 * from two strings, and the three transaction factories pass null. Every instance reports the
 * feature name "deposit-check" and requires login, whatever path it carries.
 */
package SelvoFen.routes;

import java.util.HashMap;
import java.util.Map;

public class DepositCheckRoute extends AbstractAnalyticsPage {

    /**
     * Every path constant is "app|mm|android|deposit-check|" followed by one screen segment. NAME
     * alone has no prefix, and it matches the literal that getFeatureName returns.
     */
    public static final String ABOUT = "app|mm|android|deposit-check|about";

    public static final String BACK_CAPTURE = "app|mm|android|deposit-check|back-capture";

    public static final String BACK_CAPTURE_REVIEW = "app|mm|android|deposit-check|back-capture-review";

    public static final String CONFIRM = "app|mm|android|deposit-check|confirm";

    public static final String CONFIRM_FUNDS_AVAILABILITY = "app|mm|android|deposit-check|confirm-funds-availability";

    public static final String DEPOSIT_AMOUNT = "app|mm|android|deposit-check|deposit-amount";

    public static final String DEPOSIT_HUB = "app|mm|android|deposit-check|deposit-hub";

    public static final String ERROR = "app|mm|android|deposit-check|error";

    public static final String FRONT_CAPTURE = "app|mm|android|deposit-check|front-capture";

    public static final String FRONT_CAPTURE_REVIEW = "app|mm|android|deposit-check|front-capture-review";

    public static final String NAME = "deposit-check";

    public static final String REVIEW = "app|mm|android|deposit-check|review";

    public static final String SELECT_FUNDS_AVAILABILITY = "app|mm|android|deposit-check|select-funds-availability";

    public static final String TERMS = "app|mm|android|deposit-check|terms";

    public static final String TRANSACTION_DETAILS = "app|mm|android|deposit-check|transaction-details";

    public static final String TRANSACTION_HISTORY = "app|mm|android|deposit-check|transaction-history";

    public static final String TRANSACTION_IMAGES = "app|mm|android|deposit-check|transaction-images";

    /**
     * The factories below are shortcuts that fix the path. The path and the map reach the base
     * constructor exactly as given, so a caller can also build a route for any other path through
     * this constructor.
     */
    public DepositCheckRoute(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static DepositCheckRoute aboutRoute(Map<String, Object> map) {
        return new DepositCheckRoute(ABOUT, map);
    }

    public static DepositCheckRoute backCaptureReviewRoute(Map<String, Object> map) {
        return new DepositCheckRoute(BACK_CAPTURE_REVIEW, map);
    }

    public static DepositCheckRoute backCaptureRoute(Map<String, Object> map) {
        return new DepositCheckRoute(BACK_CAPTURE, map);
    }

    public static DepositCheckRoute confirmFundsAvailabilityRoute(Map<String, Object> map) {
        return new DepositCheckRoute(CONFIRM_FUNDS_AVAILABILITY, map);
    }

    public static DepositCheckRoute confirmRoute(Map<String, Object> map) {
        return new DepositCheckRoute(CONFIRM, map);
    }

    public static DepositCheckRoute depositAmountRoute(Map<String, Object> map) {
        return new DepositCheckRoute(DEPOSIT_AMOUNT, map);
    }

    public static DepositCheckRoute depositHubRoute(Map<String, Object> map) {
        return new DepositCheckRoute(DEPOSIT_HUB, map);
    }

    /**
     * Builds a fresh one-entry map instead of taking one from the caller. The key "prop21" holds
     * both arguments joined by " - ", so errorRoute("timeout", "retry") stores "timeout - retry".
     * A null argument is concatenated as the text "null" rather than throwing.
     */
    public static DepositCheckRoute errorRoute(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put("prop21", str + " - " + str2);
        return new DepositCheckRoute(ERROR, hashMap);
    }

    public static DepositCheckRoute frontCaptureReviewRoute(Map<String, Object> map) {
        return new DepositCheckRoute(FRONT_CAPTURE_REVIEW, map);
    }

    public static DepositCheckRoute frontCaptureRoute(Map<String, Object> map) {
        return new DepositCheckRoute(FRONT_CAPTURE, map);
    }

    /**
     * This factory and the two after it take no map and hand null to the base constructor. Any
     * code that reads the map of these three routes must therefore allow for null, not just for an
     * empty map.
     */
    public static DepositCheckRoute transactionDetailsRoute() {
        return new DepositCheckRoute(TRANSACTION_DETAILS, null);
    }

    public static DepositCheckRoute transactionImagesRoute() {
        return new DepositCheckRoute(TRANSACTION_IMAGES, null);
    }

    public static DepositCheckRoute transactionHistoryRoute() {
        return new DepositCheckRoute(TRANSACTION_HISTORY, null);
    }

    public static DepositCheckRoute reviewRoute(Map<String, Object> map) {
        return new DepositCheckRoute(REVIEW, map);
    }

    public static DepositCheckRoute selectFundsAvailabilityRoute(Map<String, Object> map) {
        return new DepositCheckRoute(SELECT_FUNDS_AVAILABILITY, map);
    }

    public static DepositCheckRoute termsRoute(Map<String, Object> map) {
        return new DepositCheckRoute(TERMS, map);
    }

    @Override
    public String getFeatureName() {
        return "deposit-check";
    }

    /**
     * Returns true unconditionally, so every deposit-check path, including about, terms and error,
     * is treated as needing a signed-in user.
     */
    @Override
    public boolean requiresLogin() {
        return true;
    }
}
