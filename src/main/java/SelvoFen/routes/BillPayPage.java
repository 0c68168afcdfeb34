/*
 * Defines the analytics paths for the bill-pay screens, grouped by flow: paying and filing eBills,
 * managing payees, adding payees, and entering, editing and cancelling payments. Static factories
 * wrap one path plus the caller's data in a BillPayPage. Every page reports feature "bill-pay" and
 * requires login. The only per-page differences the base class sees are therefore the path, which
 * it uses as route path and state name, and the extra data.
 */
package SelvoFen.routes;

import java.util.Map;

/** The type Bill pay page. */
public class BillPayPage extends AbstractAnalyticsPage {
    /**
     * The three eBill payment steps share one path level and differ by a hyphenated suffix
     * ("pay-ebill", "pay-ebill-review", "pay-ebill-confirmed") rather than by extra "|" levels,
     * unlike the edit-payment and cancel-payment steps.
     */
    public static final String payEbillPage = "app|mm|android|bill-pay|pay-ebill";
    public static final String payEbillReviewPage = "app|mm|android|bill-pay|pay-ebill-review";
    public static final String payEbillConfirmedPage = "app|mm|android|bill-pay|pay-ebill-confirmed";

    /**
     * Manage paths nest one level per screen: "manage", then "manage|payee-details", then
     * "manage|payee-details|information".
     */
    public static final String managePage = "app|mm|android|bill-pay|manage";
    public static final String managePayeeDetailsPage = "app|mm|android|bill-pay|manage|payee-details";
    public static final String managePayeeDetailsInformationPage =
            "app|mm|android|bill-pay|manage|payee-details|information";

    /**
     * Returned by getFeatureName, giving prop4 "app|mm|android|bill-pay", which is also the text
     * of billPayBasePage.
     */
    public static final String sectionName = "bill-pay";
    public static final String billPayBasePage = "app|mm|android|bill-pay";
    public static
    final String scheduledPage = "app|mm|android|bill-pay|scheduled";
    public static
    final String recentPage = "app|mm|android|bill-pay|recent";

    public static
    final String paymentDetailsPage = "app|mm|android|bill-pay|payment-details";

    public static
    final String enterPaymentPage = "app|mm|android|bill-pay|enter-payment";

    public static
    final String reviewPaymentPage = "app|mm|android|bill-pay|review-payment";

    public static
    final String selectPayeeRecurringPage = "app|mm|android|bill-pay|select-payee|recurring";

    /** The constant addPayeeSearchedPage. */
    public static
    final String addPayeeSearchedPage = "app|mm|android|bill-pay|add-payee|searched";
    /**
     * Add-payee sub-screens extend addPayeePage ("app|mm|android|bill-pay|add-payee") with one
     * more level each, for example "|searched", "|enter-payee-manually" or "|account-info".
     */
    public static
    final String addPayeeEnterManuallyPage = "app|mm|android|bill-pay|add-payee|enter-payee-manually";
    public static
    final String addPayeeAccountInfoPage = "app|mm|android|bill-pay|add-payee|account-info";
    public static
    final String addPayeePayeeAddedPage = "app|mm|android|bill-pay|add-payee|payee-added";
    public static
    final String paymentConfirmedPage = "app|mm|android|bill-pay|payment-confirmed";

    public static
    final String cancelPaymentPage = "app|mm|android|bill-pay|cancel-payment";
    /**
     * Cancel and edit sub-steps nest under their action, for example "cancel-payment|review" and
     * then "cancel-payment|confirmation".
     */
    public static
    final String cancelPaymentConfirmationPage = "app|mm|android|bill-pay|cancel-payment|confirmation";
    public static
    final String cancelPaymentReviewPage = "app|mm|android|bill-pay|cancel-payment|review";

    /** The constant editPaymentPage. */
    public static final String editPaymentPage = "app|mm|android|bill-pay|edit-payment";

    public static
    final String editPaymentReviewPage = "app|mm|android|bill-pay|edit-payment|review";
    public static
    final String editPaymentConfirmationPage = "app|mm|android|bill-pay|edit-payment|confirmation";
    public static
    final String addPayeePage = "app|mm|android|bill-pay|add-payee";
    public static
    final String dueEbillsPage = "app|mm|android|bill-pay|due-ebills";
    /**
     * The file-eBill steps follow the same hyphen-suffix pattern as pay-ebill: "file-ebill" and
     * "file-ebill-confirmed".
     */
    public static
    final String fileEbillPage = "app|mm|android|bill-pay|file-ebill";
    public static
    final String fileEbillConfirmedPage = "app|mm|android|bill-pay|file-ebill-confirmed";

    /**
     * Instantiates a new Bill pay page.
     *
     * @param name the pageName name
     * @param data the extraData
     */
    public BillPayPage(String name, Map<String, Object> data) {
        // The public constructor accepts any name, so a page can be tracked under a path not
        // listed above; the factories below only fix the name argument. The data map is stored by
        // reference, so later changes to it appear in the next getContextData call.
        super(name, data);
    }

    /**
     * Like every factory here, this only pairs a constant with the caller's map. Pass null for no
     * extras; the base class then adds internal_link_type "no source found".
     */
    public static
    BillPayPage paymentDetails(Map<String, Object> data) {
        return new BillPayPage(paymentDetailsPage, data);
    }

    public static
    BillPayPage recent(Map<String, Object> data) {
        return new BillPayPage(recentPage, data);
    }

    public static
    BillPayPage reviewPayment(Map<String, Object> data) {
        return new BillPayPage(reviewPaymentPage, data);
    }

    public static
    BillPayPage scheduled(Map<String, Object> data) {
        return new BillPayPage(scheduledPage, data);
    }

    public static
    BillPayPage selectPayeeRecurring(Map<String, Object> data) {
        return new BillPayPage(selectPayeeRecurringPage, data);
    }

    public static
    BillPayPage addPayeeAccountInfo(Map<String, Object> data) {

        return new BillPayPage(addPayeeAccountInfoPage, data);
    }

    public static
    BillPayPage addPayeeEnterManually(Map<String, Object> data) {
        return new BillPayPage(addPayeeEnterManuallyPage, data);
    }

    public static
    BillPayPage addPayeePayeeAdded(Map<String, Object> data) {
        return new BillPayPage(addPayeePayeeAddedPage, data);
    }

    public static
    BillPayPage addPayeeSearched(Map<String, Object> data) {
        return new BillPayPage(addPayeeSearchedPage, data);
    }

    public static
    BillPayPage addPayee(Map<String, Object> data) {
        return new BillPayPage(addPayeePage, data);
    }

    public static
    BillPayPage cancelPaymentConfirmation(Map<String, Object> data) {
        return new BillPayPage(cancelPaymentConfirmationPage, data);
    }

    public static
    BillPayPage cancelPaymentReview(Map<String, Object> data) {
        return new BillPayPage(cancelPaymentReviewPage, data);
    }

    public static
    BillPayPage paymentConfirmed(Map<String, Object> data) {
        return new BillPayPage(paymentConfirmedPage, data);
    }

    public static
    BillPayPage dueEbills(Map<String, Object> data) {
        return new BillPayPage(dueEbillsPage, data);
    }

    public static
    BillPayPage fileEbill(Map<String, Object> data) {
        return new BillPayPage(fileEbillPage, data);
    }

    public static
    BillPayPage fileEbillConfirmed(Map<String, Object> data) {
        return new BillPayPage(fileEbillConfirmedPage, data);
    }

    /** Pay ebill page */
    public static
    BillPayPage payEbill(Map<String, Object> data) {
        // The class-qualified name refers to the same constant an unqualified reference would, so
        // the result matches the other factories.
        return new BillPayPage(BillPayPage.payEbillPage, data);
    }

    /** Pay ebill confirmed page */
    public static BillPayPage payEbillConfirmed(Map<String, Object> data) {
        return new BillPayPage(BillPayPage.payEbillConfirmedPage, data);
    }

    /** Pay ebill review page */

    public static
    BillPayPage payEbillReview(Map<String, Object> data) {
        return new BillPayPage(BillPayPage.payEbillReviewPage, data);
    }

    public static
    BillPayPage editPayment(Map<String, Object> data) {
        return new BillPayPage(editPaymentPage, data);
    }

    public static
    BillPayPage editPaymentConfirmation(Map<String, Object> data) {
        return new BillPayPage(editPaymentConfirmationPage, data);
    }

    public static
    BillPayPage editPaymentReview(Map<String, Object> data) {
        return new BillPayPage(editPaymentReviewPage, data);
    }

    public static
    BillPayPage billPay(Map<String, Object> data) {
        // Uses billPayBasePage, the path with no screen segment, which has the same text as the
        // prop4 value the base class derives from sectionName.
        return new BillPayPage(billPayBasePage, data);
    }

    public static
    BillPayPage manage(Map<String, Object> data) {
        return new BillPayPage(managePage, data);
    }

    public static BillPayPage managePayeeDetails(Map<String, Object> data) {
        return new BillPayPage(managePayeeDetailsPage, data);
    }

    public static BillPayPage managePayeeDetailsInformation(Map<String, Object> data) {
        return new BillPayPage(managePayeeDetailsInformationPage, data);
    }

    /** Enter payment page */
    public static
    BillPayPage enterPayment(Map<String, Object> data) {
        return new BillPayPage(BillPayPage.enterPaymentPage, data);
    }

    @Override
    public String getFeatureName() {
        // Constant for every bill-pay page, so prop4 never reflects the individual screen; only
        // the path does.
        return sectionName;
    }

    @Override
    public boolean requiresLogin() {
        // Fixed true, so prop35 is "customer/olb" for all bill-pay pages.
        return true;
    }
}
