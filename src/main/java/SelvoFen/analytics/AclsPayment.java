/*
 * Names the analytics events of the acls-payment flow, each as a pipe-separated route string, and
 * wraps each in an instance through a static factory. All routes begin with
 * "app|mm|android|action|acls-payment". Routes in the first group are written out in full, and the
 * rest are built by appending suffixes to aclsPaymentBaseRoute. Every factory calls the one
 * constructor, which hands the route and a null parameter map to TrackableAction, so these events
 * carry no extra parameters. No state is shared, calls need no order, and each call returns a new
 * object.
 */
package SelvoFen.analytics;

public class AclsPayment extends TrackableAction {
    /**
     * These ten routes are spelled out in full rather than built from aclsPaymentBaseRoute, so
     * changing aclsPaymentPrefix does not change them; they must be edited by hand to stay under
     * the same prefix.
     */
    public static final String manageStatusActiveRoute = "app|mm|android|action|acls-payment|manage-external-accounts|status-active";
    public static final String manageStatusUnsuccessfulRoute = "app|mm|android|action|acls-payment|manage-external-accounts|status-unsuccessful";
    public static final String manageStatusFailedVerifyRoute = "app|mm|android|action|acls-payment|manage-external-accounts|status-failed-verify";
    public static final String manageStatusSuspendedRoute = "app|mm|android|action|acls-payment|manage-external-accounts|status-suspended";
    public static final String manageStatusIneligibleRoute = "app|mm|android|action|acls-payment|manage-external-accounts|status-ineligible";
    public static final String manageAddExternalAccountRoute = "app|mm|android|action|acls-payment|manage-external-accounts|add-external-account";
    public static final String paymentHistoryRoute = "app|mm|android|action|acls-payment|payment-history";
    public static final String paymentHistoryServiceUnavailableRoute = "app|mm|android|action|acls-payment|payment-history|service-unavailable";
    public static final String failedCancelPaymentRoute = "app|mm|android|action|acls-payment|payment-history|failed-cancel-payment";
    public static final String scheduledUnavailableRoute = "app|mm|android|action|acls-payment|payment-history|scheduled-unavailable";

    public static final String aclsPaymentPrefix = "acls-payment";
    /**
     * Every piece here is a string literal or a constant, so this and the routes built from it are
     * compile-time constants that the compiler folds into single strings.
     */
    public static final String aclsPaymentBaseRoute = "app|mm|android|action|" + aclsPaymentPrefix;
    public static final String disclosuresRoute = aclsPaymentBaseRoute + "|disclosures";
    public static final String monthlyPaymentDueRoute = aclsPaymentBaseRoute + "|monthly-payment-due";
    public static final String ineligiblePaymentAmountRoute = aclsPaymentBaseRoute + "|ineligible-payment-amount";
    public static final String duplicatePaymentRoute = aclsPaymentBaseRoute + "|duplicate-payment";
    public static final String duplicatePaymentAdjustRoute = aclsPaymentBaseRoute + "|duplicate-payment-adjust";
    public static final String duplicatePaymentSubmitRoute = aclsPaymentBaseRoute + "|duplicate-payment-submit";
    public static final String paymentDateAdjustedRoute = aclsPaymentBaseRoute + "|payment-date-adjusted";
    public static final String reviewDiscardPaymentRoute = aclsPaymentBaseRoute + "|review|discard-payment";
    public static final String someAccountsUnavailableRoute = aclsPaymentBaseRoute + "|worksheet" + "|some-accounts-unavailable";

    /**
     * The separator has a pipe on both sides, so the suffixes appended after it must not begin
     * with one of their own.
     */
    public static final String addExternalAccountSeparator = "|add-external-account|";
    public static final String cancelPaymentRoute = aclsPaymentBaseRoute + "|cancel-payment";
    public static final String paymentExternalAccountRoute = aclsPaymentBaseRoute + "|payment-external-account";
    public static final String reviewPaymentExternalDisclosuresRoute = aclsPaymentBaseRoute + "|review|payment-external-disclosures";
    public static final String worksheetAddExternalAccountRoute = aclsPaymentBaseRoute + "|worksheet|add-external-account";
    /**
     * For example, this evaluates to
     * "app|mm|android|action|acls-payment|add-external-account|type-consumer-checking"; the three
     * other account-type routes differ only in the last segment.
     */
    public static final String typeConsumerCheckingRoute = aclsPaymentBaseRoute + addExternalAccountSeparator + "type-consumer-checking";
    public static final String typeConsumerSavingsRoute = aclsPaymentBaseRoute + addExternalAccountSeparator + "type-consumer-savings";
    public static final String typeBusinessCheckingRoute = aclsPaymentBaseRoute + addExternalAccountSeparator + "type-business-checking";
    public static final String typeBusinessSavingsRoute = aclsPaymentBaseRoute + addExternalAccountSeparator + "type-business-savings";
    public static final String deleteAccountRoute = aclsPaymentBaseRoute + "|delete-account";
    public static final String addExternalAccountAlreadyExistsRoute = aclsPaymentBaseRoute + addExternalAccountSeparator + "already-exists";
    public static final String addExternalAccountServiceUnavailableRoute = aclsPaymentBaseRoute + addExternalAccountSeparator + "service-unavailable";
    /**
     * The five manage-status literals and manageAddExternalAccountRoute all begin with this string
     * followed by a pipe, though they are written out in full.
     */
    public static final String manageExternalAccountsRoute = aclsPaymentBaseRoute + "|manage-external-accounts";

    /**
     * The parameter map is fixed to null here, so callers of this class cannot attach parameters
     * to any of its events.
     */
    public AclsPayment(String route) {
        super(route, null);
    }

    public static AclsPayment disclosures() {
        return new AclsPayment(disclosuresRoute);
    }

    public static AclsPayment monthlyPaymentDue() {
        return new AclsPayment(monthlyPaymentDueRoute);
    }

    /**
     * Uses the worksheet branch of add-external-account; addExternalAccount() below uses the
     * manage-external-accounts branch, while addExternalAccountAlreadyExists() and
     * addExternalAccountServiceUnavailable() use the branch directly under the base route.
     */
    public static AclsPayment worksheetAddExternalAccount() {
        return new AclsPayment(worksheetAddExternalAccountRoute);
    }

    public static AclsPayment addExternalAccountAlreadyExists() {
        return new AclsPayment(addExternalAccountAlreadyExistsRoute);
    }

    /**
     * The four account-type factories map one to one onto the type-* routes built with
     * addExternalAccountSeparator.
     */
    public static AclsPayment businessChecking() {
        return new AclsPayment(typeBusinessCheckingRoute);
    }

    public static AclsPayment businessSavings() {
        return new AclsPayment(typeBusinessSavingsRoute);
    }

    public static AclsPayment consumerChecking() {
        return new AclsPayment(typeConsumerCheckingRoute);
    }

    public static AclsPayment consumerSavings() {
        return new AclsPayment(typeConsumerSavingsRoute);
    }

    public static AclsPayment addExternalAccountServiceUnavailable() {
        return new AclsPayment(addExternalAccountServiceUnavailableRoute);
    }

    public static AclsPayment cancelPayment() {
        return new AclsPayment(cancelPaymentRoute);
    }

    public static AclsPayment deleteAccount() {
        return new AclsPayment(deleteAccountRoute);
    }

    public static AclsPayment paymentExternalAccount() {
        return new AclsPayment(paymentExternalAccountRoute);
    }

    /**
     * The method name leaves out the review segment that its route contains: the route ends in
     * "review|payment-external-disclosures".
     */
    public static AclsPayment paymentExternalDisclosures() {
        return new AclsPayment(reviewPaymentExternalDisclosuresRoute);
    }

    public static AclsPayment addExternalAccount() {
        return new AclsPayment(manageAddExternalAccountRoute);
    }

    /**
     * The five status factories each pick one of the manage-external-accounts|status-* literals.
     */
    public static AclsPayment statusActive() {
        return new AclsPayment(manageStatusActiveRoute);
    }

    public static AclsPayment statusIneligible() {
        return new AclsPayment(manageStatusIneligibleRoute);
    }

    public static AclsPayment statusSuspended() {
        return new AclsPayment(manageStatusSuspendedRoute);
    }

    public static AclsPayment statusUnsuccessful() {
        return new AclsPayment(manageStatusUnsuccessfulRoute);
    }

    public static AclsPayment statusFailedVerify() {
        return new AclsPayment(manageStatusFailedVerifyRoute);
    }

    /**
     * Like paymentExternalDisclosures(), this route sits under the review segment and ends in
     * "review|discard-payment".
     */
    public static AclsPayment discardPayment() {
        return new AclsPayment(reviewDiscardPaymentRoute);
    }

    /**
     * This factory and the next two use the payment-history literals, each one segment deeper than
     * paymentHistoryRoute.
     */
    public static AclsPayment failedCancelPayment() {
        return new AclsPayment(failedCancelPaymentRoute);
    }

    public static AclsPayment paymentHistoryServiceUnavailable() {
        return new AclsPayment(paymentHistoryServiceUnavailableRoute);
    }

    public static AclsPayment scheduledUnavailable() {
        return new AclsPayment(scheduledUnavailableRoute);
    }

    /**
     * The three duplicate-payment routes are siblings directly under the base route. The "-adjust"
     * and "-submit" endings are added to the segment name itself rather than as new segments.
     */
    public static AclsPayment duplicatePaymentAdjust() {
        return new AclsPayment(duplicatePaymentAdjustRoute);
    }

    public static AclsPayment duplicatePayment() {
        return new AclsPayment(duplicatePaymentRoute);
    }

    public static AclsPayment duplicatePaymentSubmit() {
        return new AclsPayment(duplicatePaymentSubmitRoute);
    }

    public static AclsPayment ineligiblePaymentAmount() {
        return new AclsPayment(ineligiblePaymentAmountRoute);
    }

    public static AclsPayment paymentDateAdjusted() {
        return new AclsPayment(paymentDateAdjustedRoute);
    }

}
