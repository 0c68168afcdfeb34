/*
 * Defines the analytics routes for transaction details variants: full receipt, no location and zip
 * only. Each sits one segment below the feature's root path and is built with the caller's map.
 * All report transaction-details and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class TransactionDetailsRoute extends AbstractAnalyticsPage {
    public static final String TRANSACTION_DETAILS = "transaction-details";
    public static final String TRANSACTION_DETAILS_PATH = "app|mm|android|transaction-details";
    /**
     * No location and zip only are separate steps, so the variant is carried in the path, not in
     * the parameters.
     */
    public static final String NO_LOCATION = "app|mm|android|transaction-details|no-location";
    public static final String ZIP_ONLY = "app|mm|android|transaction-details|zip-only";
    public static final String FULL_RECEIPT = "app|mm|android|transaction-details|full-receipt";

    public TransactionDetailsRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static TransactionDetailsRoute ofFullReceipt(final Map<String, Object> parameters) {
        return new TransactionDetailsRoute(FULL_RECEIPT, parameters);
    }

    public static TransactionDetailsRoute ofNoLocation(final Map<String, Object> parameters) {
        return new TransactionDetailsRoute(NO_LOCATION, parameters);
    }

    public static TransactionDetailsRoute ofZipOnly(final Map<String, Object> parameters) {
        return new TransactionDetailsRoute(ZIP_ONLY, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return TRANSACTION_DETAILS;
    }
}
