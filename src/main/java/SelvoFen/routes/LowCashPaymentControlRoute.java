/*
 * Builds route objects for two related low-cash-mode page groups: a payment-control history under
 * the settings segment and the payment-control flow itself. Each factory pairs one path with the
 * caller's params and hands them to AbstractAnalyticsPage. Every page, history pages included,
 * reports paymentControlKey as its feature name and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class LowCashPaymentControlRoute extends AbstractAnalyticsPage {

    /**
     * The history key sits under low-cash-mode|settings, so history pages share their leading
     * segments with LowCashSettingsRoute's settingsPath. historyAllPath, for example, is
     * app|mm|android|low-cash-mode|settings|payment-control-history|all.
     */
    public static final String paymentControlHistoryKey = "low-cash-mode|settings" + "|payment-control-history";

    public static final String paymentControlHistoryPath = "app|mm|android" + "|" + paymentControlHistoryKey;
    public static final String historyAllPath = paymentControlHistoryPath + "|all";
    public static final String historyReturnedPath = paymentControlHistoryPath + "|returned";
    public static final String historyPaidPath = paymentControlHistoryPath + "|paid";
    public static final String historyDetailsPath = paymentControlHistoryPath + "|details";

    /**
     * The second root sits directly under low-cash-mode; reviewPath becomes
     * app|mm|android|low-cash-mode|payment-control|review.
     */
    public static final String paymentControlKey = "low-cash-mode|payment-control";

    public static final String paymentControlPath = "app|mm|android" + "|" + paymentControlKey;
    public static final String reviewPath = paymentControlPath + "|review";
    public static final String recentTransactionsPath = paymentControlPath + "|recent-transactions";

    public LowCashPaymentControlRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    public static LowCashPaymentControlRoute historyAll(Map<String, Object> params) {
        return new LowCashPaymentControlRoute(historyAllPath, params);
    }

    public static LowCashPaymentControlRoute historyDetails(Map<String, Object> params) {
        return new LowCashPaymentControlRoute(historyDetailsPath, params);
    }

    public static LowCashPaymentControlRoute historyPaid(Map<String, Object> params) {
        return new LowCashPaymentControlRoute(historyPaidPath, params);
    }

    public static LowCashPaymentControlRoute historyReturned(Map<String, Object> params) {
        return new LowCashPaymentControlRoute(historyReturnedPath, params);
    }

    public static LowCashPaymentControlRoute paymentControl(Map<String, Object> params) {
        return new LowCashPaymentControlRoute(paymentControlPath, params);
    }

    public static LowCashPaymentControlRoute recentTransactions(Map<String, Object> params) {
        return new LowCashPaymentControlRoute(recentTransactionsPath, params);
    }

    public static LowCashPaymentControlRoute review(Map<String, Object> params) {
        return new LowCashPaymentControlRoute(reviewPath, params);
    }

    /**
     * History pages also report paymentControlKey, not paymentControlHistoryKey, so they group
     * under payment control by feature even though their path lies under settings.
     */
    @Override
    public String getFeatureName() {
        return paymentControlKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
