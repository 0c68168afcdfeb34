/*
 * Builds the destinations of two parallel transfer flows, wire and international, under the common
 * prefix app|mm|android|transfers|. Paths are composed from short prefix constants that each end
 * with the separator, so joining them needs no extra pipe: TRANSFERS_PREFIX + WIRE_PREFIX + step.
 * Constants and their factories are grouped by step, mostly as a wire and an international twin.
 * Each factory returns a new instance wrapping one path and the caller's context map. Every
 * instance reports transfers as its feature name and requires login, whichever flow the path
 * belongs to.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 * Instances carry no fields of their own; their only state is the path and context passed to the
 * superclass constructor.
 */
public class TransfersRoute extends AbstractAnalyticsPage {
    /**
     * The prefixes built from this separator end with it, so path constants append step names
     * directly after them.
     */
    public static final String SEPARATOR = "|";
    /**
     * Serves both as the fixed feature name and as the path part after android.
     */
    public static final String TRANSFERS_SEGMENT = "transfers";
    /**
     * Ends with SEPARATOR, so WIRE_PREFIX + "review" gives wire|review with no extra pipe.
     */
    public static final String WIRE_PREFIX = "wire" + SEPARATOR;

    /**
     * Resolves to app|mm|android|transfers| with a trailing pipe, which the paths built from it
     * rely on when appending their next part.
     */
    public static final String TRANSFERS_PREFIX = "app|mm|android|" + TRANSFERS_SEGMENT + SEPARATOR;


    /**
     * Public and not restricted to the constants, so any path string can be wrapped. The feature
     * name and login rule stay fixed regardless of the path.
     */
    public TransfersRoute(String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    @Override
    public String getFeatureName() {
        // Returns the same feature name for wire and international destinations. The flow can
        // therefore be told apart only from the path, not from getFeatureName.
        return TRANSFERS_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        // Login is required for every transfers destination, wire or international.
        return true;
    }

    //region Wire International
    public static final String INTERNATIONAL_PREFIX = "international" + SEPARATOR;
    /**
     * Used as a path part rather than a prefix, so it carries no trailing separator and callers
     * add SEPARATOR themselves.
     */
    public static final String WIRE_INTERNATIONAL_SEGMENT = "wire-international";
    /**
     * Resolves to app|mm|android|transfers|hub|wire-international.
     */
    public static final String HUB_WIRE_INTERNATIONAL_PATH = TRANSFERS_PREFIX + "hub" + SEPARATOR + WIRE_INTERNATIONAL_SEGMENT;
    public static final String WIRE_INTERNATIONAL_TERMS_PATH = WIRE_INTERNATIONAL_SEGMENT + SEPARATOR + "terms-and-condition";

    /**
     * Entry point for the combined hub; the other factories return paths under either the wire or
     * the international prefix, or under this segment.
     */
    public static TransfersRoute hubWireInternational(Map<String, Object> destinationContext) {
        return new TransfersRoute(HUB_WIRE_INTERNATIONAL_PATH, destinationContext);
    }
    //endregion

    //region Choose Transfer Type
    public static final String INTERNATIONAL_CHOOSE_RECIPIENT_TYPE_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "choose-recipient-type";
    /**
     * Twin of the international constant above, with the same step name and a different flow
     * prefix: app|mm|android|transfers|wire|choose-recipient-type.
     */
    public static final String WIRE_CHOOSE_RECIPIENT_TYPE_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "choose-recipient-type";

    /**
     * Each factory in this class builds a fresh instance per call and hands the given context map
     * to the superclass.
     */
    public static TransfersRoute internationalChooseRecipientType(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_CHOOSE_RECIPIENT_TYPE_PATH, destinationContext);
    }

    public static TransfersRoute wireChooseRecipientType(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_CHOOSE_RECIPIENT_TYPE_PATH, destinationContext);
    }
    //endregion

    //region Select Account
    public static final String INTERNATIONAL_SELECT_ACCOUNT_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "select-account";
    /**
     * Resolves to app|mm|android|transfers|wire|select-account.
     */
    public static final String WIRE_SELECT_ACCOUNT_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "select-account";

    public static TransfersRoute internationalSelectAccount(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_SELECT_ACCOUNT_PATH, destinationContext);
    }

    public static TransfersRoute wireSelectAccount(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_SELECT_ACCOUNT_PATH, destinationContext);
    }
    //endregion

    //region Enter Recipient Bank Info
    public static final String WIRE_ENTER_RECIPIENT_BANK_BUSINESS_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "enter-recipient-bank-business";
    /**
     * The international flow names this step enter-transfer-details-bank-account and has one path
     * for it. The wire flow splits the same step into business and consumer variants.
     */
    public static final String INTERNATIONAL_ENTER_TRANSFER_DETAILS_BANK_ACCOUNT_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "enter-transfer-details-bank-account";
    /**
     * Resolves to app|mm|android|transfers|wire|enter-recipient-bank-consumer.
     */
    public static final String WIRE_ENTER_RECIPIENT_BANK_CONSUMER_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "enter-recipient-bank-consumer";

    public static TransfersRoute wireEnterRecipientBankBusiness(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_ENTER_RECIPIENT_BANK_BUSINESS_PATH, destinationContext);
    }

    public static TransfersRoute internationalEnterTransferDetailsBankAccount(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_ENTER_TRANSFER_DETAILS_BANK_ACCOUNT_PATH, destinationContext);
    }

    public static TransfersRoute wireEnterRecipientBankConsumer(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_ENTER_RECIPIENT_BANK_CONSUMER_PATH, destinationContext);
    }
    //endregion

    //region Enter Amount
    public static final String WIRE_ENTER_AMOUNT_CONSUMER_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "enter-amount-consumer";
    /**
     * As with bank info, the international flow has a single enter-transfer-details-amount step.
     * The wire flow has separate consumer and business amount paths.
     */
    public static final String INTERNATIONAL_ENTER_TRANSFER_DETAILS_AMOUNT_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "enter-transfer-details-amount";
    /**
     * Resolves to app|mm|android|transfers|wire|enter-amount-business.
     */
    public static final String WIRE_ENTER_AMOUNT_BUSINESS_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "enter-amount-business";

    public static TransfersRoute wireEnterAmountConsumer(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_ENTER_AMOUNT_CONSUMER_PATH, destinationContext);
    }

    public static TransfersRoute internationalEnterTransferDetailsAmount(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_ENTER_TRANSFER_DETAILS_AMOUNT_PATH, destinationContext);
    }

    public static TransfersRoute wireEnterAmountBusiness(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_ENTER_AMOUNT_BUSINESS_PATH, destinationContext);
    }
    //endregion

    //region Enter Recipient Info
    public static final String WIRE_ENTER_RECIPIENT_INFO_BUSINESS_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "enter-recipient-information-business";
    /**
     * Recipient info is the one input step where both flows have business and consumer variants,
     * giving four constants.
     */
    public static final String WIRE_ENTER_RECIPIENT_INFO_CONSUMER_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "enter-recipient-information-consumer";
    /**
     * International twins of the two wire recipient-info paths, differing only in the flow prefix.
     */
    public static final String INTERNATIONAL_ENTER_RECIPIENT_INFO_BUSINESS_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "enter-recipient-information-business";
    /**
     * Resolves to app|mm|android|transfers|international|enter-recipient-information-consumer.
     */
    public static final String INTERNATIONAL_ENTER_RECIPIENT_INFO_CONSUMER_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "enter-recipient-information-consumer";

    public static TransfersRoute wireEnterRecipientInfoBusiness(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_ENTER_RECIPIENT_INFO_BUSINESS_PATH, destinationContext);
    }

    public static TransfersRoute internationalEnterRecipientInfoBusiness(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_ENTER_RECIPIENT_INFO_BUSINESS_PATH, destinationContext);
    }

    public static TransfersRoute wireEnterRecipientInfoConsumer(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_ENTER_RECIPIENT_INFO_CONSUMER_PATH, destinationContext);
    }

    public static TransfersRoute internationalEnterRecipientInfoConsumer(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_ENTER_RECIPIENT_INFO_CONSUMER_PATH, destinationContext);
    }
    //endregion

    //region Review
    public static final String WIRE_REVIEW_PATH = TRANSFERS_PREFIX + "wire|review";
    /**
     * These two use literal step names rather than WIRE_PREFIX and INTERNATIONAL_PREFIX, but the
     * results have the same shape. WIRE_REVIEW_PATH is app|mm|android|transfers|wire|review,
     * matching TRANSFERS_PREFIX + WIRE_PREFIX + "review".
     */
    public static final String INTERNATIONAL_REVIEW_TRANSFER_REQUEST_PATH = TRANSFERS_PREFIX + "international|review-transfer-request";

    public static TransfersRoute wireReview(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_REVIEW_PATH, destinationContext);
    }

    /**
     * The international review step is named review-transfer-request, not review, so the two
     * review paths differ in more than their flow prefix.
     */
    public static TransfersRoute internationalReviewTransferRequest(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_REVIEW_TRANSFER_REQUEST_PATH, destinationContext);
    }
    //endregion

    //region Disclosure
    public static final String CONSENT_SEGMENT = "con";
    /**
     * Only the international flow has a disclosure destination:
     * app|mm|android|transfers|international|disclosure.
     */
    public static final String INTERNATIONAL_DISCLOSURE_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "disclosure";

    public static TransfersRoute internationalDisclosure(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_DISCLOSURE_PATH, destinationContext);
    }
    //endregion

    //region Speedbumps
    public static final String SPEEDBUMP_SEGMENT = "sb";
    /**
     * The path constants in this group all use INTERNATIONAL_PREFIX; this class has no wire
     * counterparts for these screens.
     */
    public static final String INTERNATIONAL_ERROR_UNABLE_TO_DELETE_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "error-unable-to-delete";
    /**
     * Resolves to app|mm|android|transfers|international|error-recipient-info-unavailable.
     */
    public static final String INTERNATIONAL_ERROR_RECIPIENT_INFO_UNAVAILABLE_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "error-recipient-info-unavailable";
    /**
     * Canceling-confirm and cancel-confirm are separate paths that differ only in their final
     * part.
     */
    public static final String INTERNATIONAL_CANCELING_CONFIRM_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "canceling-confirm";
    /**
     * Resolves to app|mm|android|transfers|international|cancel-confirm.
     */
    public static final String INTERNATIONAL_CANCEL_CONFIRM_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "cancel-confirm";

    public static TransfersRoute internationalErrorUnableToDelete(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_ERROR_UNABLE_TO_DELETE_PATH, destinationContext);
    }

    /**
     * Follows the same pattern as its neighbours, returning a new instance on the
     * error-recipient-info-unavailable path.
     */
    public static TransfersRoute internationalErrorRecipientInfoUnavailable (Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_ERROR_RECIPIENT_INFO_UNAVAILABLE_PATH, destinationContext);

    }

    public static TransfersRoute internationalCancelingConfirm(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_CANCELING_CONFIRM_PATH, destinationContext);
    }

    public static TransfersRoute internationalCancelConfirm(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_CANCEL_CONFIRM_PATH, destinationContext);
    }

    //endregion

    //region Pending & Recent Transfers
    public static final String WIRE_INTERNATIONAL_TRANSACTIONS_RECENT_PATH = TRANSFERS_PREFIX + WIRE_INTERNATIONAL_SEGMENT + SEPARATOR + "transacations-recent";
    /**
     * Built from WIRE_INTERNATIONAL_SEGMENT plus an explicit SEPARATOR, since that segment has
     * none. This places both lists one level below app|mm|android|transfers|wire-international.
     */
    public static final String WIRE_INTERNATIONAL_TRANSACTIONS_PENDING_PATH = TRANSFERS_PREFIX + WIRE_INTERNATIONAL_SEGMENT + SEPARATOR + "transacations-pending";

    /**
     * The recent and pending lists are shared by both flows rather than split into wire and
     * international twins.
     */
    public static TransfersRoute wireInternationalTransactionsRecent(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_INTERNATIONAL_TRANSACTIONS_RECENT_PATH, destinationContext);
    }

    public static TransfersRoute wireInternationalTransactionsPending(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_INTERNATIONAL_TRANSACTIONS_PENDING_PATH, destinationContext);
    }
    //endregion

    //region Confirmation
    public static final String WIRE_CONFIRMATION_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "confirmation";
    /**
     * Resolves to app|mm|android|transfers|international|confirmation; the wire twin ends in
     * wire|confirmation.
     */
    public static final String INTERNATIONAL_CONFIRMATION_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "confirmation";

    /**
     * The wire and international confirmation factories mirror each other. Picking the wrong one
     * yields the other flow's path under the same feature name.
     */
    public static TransfersRoute wireConfirmation(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_CONFIRMATION_PATH, destinationContext);
    }

    public static TransfersRoute internationalConfirmation(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_CONFIRMATION_PATH, destinationContext);
    }

    /**
     * International only, grouped with confirmation:
     * app|mm|android|transfers|international|remaining-imt-limit.
     */
    public static final String INTERNATIONAL_REMAINING_IMT_LIMIT_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "remaining-imt-limit";

    /**
     * Builds the remaining-imt-limit destination; this class has no wire equivalent.
     */
    public static TransfersRoute internationalRemainingImtLimit(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_REMAINING_IMT_LIMIT_PATH, destinationContext);
    }
    //endregion

    //region OTP
    public static final String OTP_PREFIX = "otp" + SEPARATOR;
    /**
     * OTP_PREFIX also ends with the separator, so three prefixes chain directly:
     * app|mm|android|transfers|wire|otp|enter-code.
     */
    public static final String WIRE_OTP_ENTER_CODE_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + OTP_PREFIX + "enter-code";
    /**
     * International twin: app|mm|android|transfers|international|otp|enter-code.
     */
    public static final String INTERNATIONAL_OTP_ENTER_CODE_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + OTP_PREFIX + "enter-code";

    public static TransfersRoute wireOtpEnterCode(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_OTP_ENTER_CODE_PATH, destinationContext);
    }

    public static TransfersRoute internationalOtpEnterCode(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_OTP_ENTER_CODE_PATH, destinationContext);
    }
    //endregion

    //region OTP Select Number
    public static final String WIRE_OTP_SELECT_NUMBER_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + OTP_PREFIX + "select-number";
    /**
     * The same three-prefix chain with select-number as the final part, one level deeper than most
     * paths in this class.
     */
    public static final String INTERNATIONAL_OTP_SELECT_NUMBER_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + OTP_PREFIX + "select-number";

    public static TransfersRoute wireOtpSelectNumber(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_OTP_SELECT_NUMBER_PATH, destinationContext);
    }

    public static TransfersRoute internationalOtpSelectNumber(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_OTP_SELECT_NUMBER_PATH, destinationContext);
    }
    //endregion

    //region Transfer Status
    public static final String WIRE_STATUS_PROCESSING_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "status-processing";
    /**
     * Six statuses, each with a wire and an international path, twelve constants in all:
     * processing, completed, failed, pending, canceled and cancelling.
     */
    public static final String INTERNATIONAL_STATUS_PROCESSING_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "status-processing";
    public static final String WIRE_STATUS_COMPLETED_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "status-completed";
    public static final String INTERNATIONAL_STATUS_COMPLETED_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "status-completed";
    public static final String WIRE_STATUS_FAILED_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "status-failed";
    public static final String INTERNATIONAL_STATUS_FAILED_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "status-failed";
    public static final String WIRE_STATUS_PENDING_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "status-pending";
    public static final String INTERNATIONAL_STATUS_PENDING_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "status-pending";
    /**
     * Canceled and cancelling are distinct statuses with distinct paths, status-canceled and
     * status-cancelling.
     */
    public static final String WIRE_STATUS_CANCELED_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "status-canceled";
    public static final String INTERNATIONAL_STATUS_CANCELED_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "status-canceled";
    public static final String WIRE_STATUS_CANCELLING_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "status-cancelling";
    /**
     * Resolves to app|mm|android|transfers|international|status-cancelling.
     */
    public static final String INTERNATIONAL_STATUS_CANCELLING_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "status-cancelling";

    /**
     * Each status factory maps one-to-one onto the constant of the same name, and none of them
     * inspects the context map.
     */
    public static TransfersRoute wireStatusProcessing(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_STATUS_PROCESSING_PATH, destinationContext);
    }

    public static TransfersRoute internationalStatusProcessing(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_STATUS_PROCESSING_PATH, destinationContext);
    }

    public static TransfersRoute wireStatusCompleted(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_STATUS_COMPLETED_PATH, destinationContext);
    }

    public static TransfersRoute internationalStatusCompleted(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_STATUS_COMPLETED_PATH, destinationContext);
    }

    public static TransfersRoute wireStatusFailed(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_STATUS_FAILED_PATH, destinationContext);
    }

    public static TransfersRoute internationalStatusFailed(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_STATUS_FAILED_PATH, destinationContext);
    }

    public static TransfersRoute wireStatusPending(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_STATUS_PENDING_PATH, destinationContext);
    }

    public static TransfersRoute internationalStatusPending(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_STATUS_PENDING_PATH, destinationContext);
    }

    public static TransfersRoute wireStatusCanceled(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_STATUS_CANCELED_PATH, destinationContext);
    }

    public static TransfersRoute internationalStatusCanceled(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_STATUS_CANCELED_PATH, destinationContext);
    }

    public static TransfersRoute wireStatusCancelling(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_STATUS_CANCELLING_PATH, destinationContext);
    }

    public static TransfersRoute internationalStatusCancelling(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_STATUS_CANCELLING_PATH, destinationContext);
    }
    //endregion

    //region PIN Verification
    public static final String WIRE_PIN_VERIFICATION_PATH = TRANSFERS_PREFIX + WIRE_PREFIX + "pin-verification";
    /**
     * PIN verification exists in both flows, e.g.
     * app|mm|android|transfers|international|pin-verification.
     */
    public static final String INTERNATIONAL_PIN_VERIFICATION_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "pin-verification";

    /**
     * Wire PIN verification route; as elsewhere, this class passes the context map on without
     * reading it.
     */
    public static TransfersRoute wirePinVerification(Map<String, Object> destinationContext) {
        return new TransfersRoute(WIRE_PIN_VERIFICATION_PATH, destinationContext);
    }

    public static TransfersRoute internationalPinVerification(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_PIN_VERIFICATION_PATH, destinationContext);
    }

    //endregion

    //region Select Recipient

    public static final String INTERNATIONAL_EDIT_RECIPIENT_INFO_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "edit-recipient-info";
    /**
     * Recipient selection and management are international-only. Enter-recipient-information-new
     * is a path distinct from the business and consumer recipient-info paths above.
     */
    public static final String INTERNATIONAL_ENTER_RECIPIENT_INFO_NEW_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "enter-recipient-information-new";
    /**
     * Resolves to app|mm|android|transfers|international|select-recipient.
     */
    public static final String INTERNATIONAL_SELECT_RECIPIENT_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "select-recipient";
    /**
     * Resolves to app|mm|android|transfers|international|speedbump-delete-recipient, a path of its
     * own outside the speedbump group above.
     */
    public static final String INTERNATIONAL_SPEEDBUMP_DELETE_RECIPIENT_PATH = TRANSFERS_PREFIX + INTERNATIONAL_PREFIX + "speedbump-delete-recipient";

    /**
     * Editing recipient info is its own destination, separate from entering a new recipient.
     */
    public static TransfersRoute internationalEditRecipientInfo(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_EDIT_RECIPIENT_INFO_PATH, destinationContext);
    }

    public static TransfersRoute internationalEnterRecipientInfoNew(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_ENTER_RECIPIENT_INFO_NEW_PATH, destinationContext);
    }

    public static TransfersRoute internationalSelectRecipient(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_SELECT_RECIPIENT_PATH, destinationContext);
    }

    /**
     * Like the rest of the factories, this one only wraps the constant path and the context map in
     * a new instance.
     */
    public static TransfersRoute internationalSpeedbumpDeleteRecipient(Map<String, Object> destinationContext) {
        return new TransfersRoute(INTERNATIONAL_SPEEDBUMP_DELETE_RECIPIENT_PATH, destinationContext);
    }
    //endregion

}
