/*
 * Defines the analytics routes for the ACLS payment flow. Every path branches from the root plus
 * "|acls-payment", and one static factory exists per screen. The factories differ in context: nine
 * screens always pass null, and the five flow steps that carry data (worksheet, review, confirmed,
 * service-unavailable, payment-external-account-confirmed) take the caller's map. All routes share
 * the feature name "acls-payment" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class AclsPaymentRoute extends AbstractAnalyticsPage
{

    public static final String ACLS_PAYMENT = "acls-payment";
    /**
     * SEPARATOR is declared here and used to join every path segment, so changing it alters every
     * path in this class and none in other route classes.
     */
    public static final String SEPARATOR = "|";
    public static final String ACLS_PAYMENT_PATH  = ROOT_PATH + SEPARATOR + ACLS_PAYMENT;
    public static final String WORKSHEET_PATH     = ACLS_PAYMENT_PATH + SEPARATOR + "worksheet";
    public static final String REVIEW_PATH        = ACLS_PAYMENT_PATH + SEPARATOR + "review";
    public static final String SERVICE_UNAVAILABLE_PATH = ACLS_PAYMENT_PATH + SEPARATOR
            + "service-unavailable";
    public static final String CONFIRMED_PATH     = ACLS_PAYMENT_PATH + SEPARATOR + "confirmed";
    /**
     * This path ends with SEPARATOR itself, so the two history constants below append their last
     * segment without adding another '|'. For example, the scheduled path is
     * "<root>|acls-payment|payment-history|scheduled", with one delimiter before "scheduled". No
     * factory builds this trailing-pipe path on its own.
     */
    public static final String PAYMENT_HISTORY_PATH = ACLS_PAYMENT_PATH + SEPARATOR
            + "payment-history" + SEPARATOR;
    public static final String PAYMENT_HISTORY_SCHEDULED_PATH = PAYMENT_HISTORY_PATH
            + "scheduled";
    public static final String PAYMENT_HISTORY_PROCESSED_PATH = PAYMENT_HISTORY_PATH
            + "processed";
    public static final String PAYMENT_DETAILS_PATH =
            ACLS_PAYMENT_PATH + SEPARATOR + "payment-details";
    public static final String CANCEL_PAYMENT_CONFIRMED_PATH = ACLS_PAYMENT_PATH + SEPARATOR
            + "cancel-payment-confirmed";
    public static final String PAYMENT_EXTERNAL_ACCOUNT_CONFIRMED_PATH =
            ACLS_PAYMENT_PATH + SEPARATOR + "payment-external-account-confirmed";
    /**
     * Built on REVIEW_PATH rather than on ACLS_PAYMENT_PATH, so the agreement screen reports as a
     * child of review: "<root>|acls-payment|review|payment-external-agreement".
     */
    public static final String REVIEW_PAYMENT_EXTERNAL_AGREEMENT_PATH =
            REVIEW_PATH + SEPARATOR + "payment-external-agreement";
    public static final String MANAGE_EXTERNAL_ACCOUNTS_PATH = ACLS_PAYMENT_PATH + SEPARATOR
            + "manage-external-accounts";
    public static final String ADD_EXTERNAL_ACCOUNT_PATH = ACLS_PAYMENT_PATH + SEPARATOR
            + "add-external-account";
    public static final String ADD_EXTERNAL_ACCOUNT_CONFIRMED_PATH = ACLS_PAYMENT_PATH
            + SEPARATOR + "add-external-account-confirmed";
    public static final String DELETE_ACCOUNT_CONFIRMED_PATH =
            ACLS_PAYMENT_PATH + SEPARATOR + "delete-account-confirmed";

    /**
     * The constructor is public, so a caller can build a route on a path outside the constants.
     * The factories below use only the class constants.
     */
    public AclsPaymentRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    /**
     * Passes null as context. This route carries no context map, unlike the flow steps that accept
     * one.
     */
    public static AclsPaymentRoute addExternalAccount()
    {
        return new AclsPaymentRoute(ADD_EXTERNAL_ACCOUNT_PATH, null);
    }

    public static AclsPaymentRoute addExternalAccountConfirmed()
    {
        return new AclsPaymentRoute(ADD_EXTERNAL_ACCOUNT_CONFIRMED_PATH, null);
    }

    public static AclsPaymentRoute cancelPaymentConfirmed()
    {
        return new AclsPaymentRoute(CANCEL_PAYMENT_CONFIRMED_PATH, null);
    }

    public static AclsPaymentRoute deleteAccountConfirmed()
    {
        return new AclsPaymentRoute(DELETE_ACCOUNT_CONFIRMED_PATH, null);
    }

    public static AclsPaymentRoute reviewPaymentExternalAgreement()
    {
        return new AclsPaymentRoute(REVIEW_PAYMENT_EXTERNAL_AGREEMENT_PATH, null);
    }

    /**
     * This is the only confirmation-style screen that takes context. addExternalAccountConfirmed,
     * cancelPaymentConfirmed and deleteAccountConfirmed all pass null.
     */
    public static AclsPaymentRoute paymentExternalAccountConfirmed(Map<String, Object> contextData)
    {
        return new AclsPaymentRoute(PAYMENT_EXTERNAL_ACCOUNT_CONFIRMED_PATH, contextData);
    }

    public static AclsPaymentRoute manageExternalAccounts()
    {
        return new AclsPaymentRoute(MANAGE_EXTERNAL_ACCOUNTS_PATH, null);
    }

    public static AclsPaymentRoute confirmed(Map<String, Object> contextData)
    {
        return new AclsPaymentRoute(CONFIRMED_PATH, contextData);
    }

    public static AclsPaymentRoute paymentDetails()
    {
        return new AclsPaymentRoute(PAYMENT_DETAILS_PATH, null);
    }

    /**
     * The history factories pass null context and differ only by the final segment, "processed"
     * versus "scheduled".
     */
    public static AclsPaymentRoute paymentHistoryProcessed()
    {
        return new AclsPaymentRoute(PAYMENT_HISTORY_PROCESSED_PATH, null);
    }

    public static AclsPaymentRoute paymentHistoryScheduled()
    {
        return new AclsPaymentRoute(PAYMENT_HISTORY_SCHEDULED_PATH, null);
    }

    public static AclsPaymentRoute review(Map<String, Object> contextData)
    {
        return new AclsPaymentRoute(REVIEW_PATH, contextData);
    }

    public static AclsPaymentRoute serviceUnavailable(Map<String, Object> contextData)
    {
        return new AclsPaymentRoute(SERVICE_UNAVAILABLE_PATH, contextData);
    }

    public static AclsPaymentRoute worksheet(Map<String, Object> contextData)
    {
        return new AclsPaymentRoute(WORKSHEET_PATH, contextData);
    }

    /**
     * Every screen in the flow returns the same feature name. The path alone tells the screens
     * apart.
     */
    @Override
    public String getFeatureName()
    {
        return ACLS_PAYMENT;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
