package SelvoFen.analytics;

import java.util.Map;

/**
 * Each constant is one complete pipe-separated event path, and each factory pairs one path with
 * optional metadata. The full paths are written out as literals, not built from the prefix
 * constants below, so editing a prefix changes none of them.
 */
public class TransferRoutes extends TrackableAction {
    /**
     * The constant name ends in ERROR but the path ends in error-monthly-limit-reached, matching
     * the wire and daily variants. Only the string is tracked, so renaming the constant leaves the
     * event unchanged.
     */
    public static final String INTL_MONTHLY_LIMIT_ERROR = "app|mm|android|action|transfers|international|error-monthly-limit-reached";
    public static final String WIRE_NO_ELIGIBLE_ACCOUNTS_ERROR = "app|mm|android|action|transfers|wire|error-no-eligible-accounts";
    public static final String INTL_NO_ELIGIBLE_ACCOUNTS_ERROR = "app|mm|android|action|transfers|international|error-no-eligible-accounts";
    public static final String INTL_TRANSFER_CANT_BE_CANCELED = "app|mm|android|action|transfers|international|error-transfer-cant-be-canceled";
    public static final String INTL_UNABLE_TO_CANCEL = "app|mm|android|action|transfers|international|error-unable-to-cancel";
    /**
     * The last segment of this path does not follow the constant name. Events are keyed on the
     * string, so rewording it starts a separate event in reports.
     */
    public static final String INTL_BANK_FEES_INTERNATIONAL = "app|mm|android|action|transfers|international|help-pnc-fees-international";
    public static final String INTL_HELP_EMAIL = "app|mm|android|action|transfers|international|help-email";
    public static final String INTL_BANK_ACCOUNT_INFORMATION = "app|mm|android|action|transfers|international|help-bank-account-information";
    public static final String INTL_HIGH_RISK_COUNTRY = "app|mm|android|action|transfers|international|error-high-risk-country";
    public static final String INTL_CURRENCY_API_ERROR = "app|mm|android|action|transfers|international|error-currency-api";
    public static final String INTL_FOREIGN_CURRENCY_CONVERSION = "app|mm|android|action|transfers|international|help-foreign-currency-conversion";
    public static final String INTL_DISCLOSURE_TIMEOUT = "app|mm|android|action|transfers|international|disclosure-timeout";
    public static final String INTL_DISCLOSURE_REVIEW = "app|mm|android|action|transfers|international|disclosure-review";
    public static final String INTL_DISCLOSURE_DISCARD = "app|mm|android|action|transfers|international|disclosure-discard";
    public static final String INTL_ADD_NEW_RECIPIENT = "app|mm|android|action|transfers|international|add-new-recipient";
    public static final String INTL_SELECT_RECIPIENT_COUNTRY = "app|mm|android|action|transfers|international|enter-recipient-select-country";
    public static final String INTL_SELECT_RECIPIENT_BANK = "app|mm|android|action|transfers|international|enter-recipient-select-bank";
    public static final String INTL_DELETE_RECIPIENT = "app|mm|android|action|transfers|international|delete-recipient";
    public static final String INTL_SPEEDBUMP_DELETE_RECIPIENT_KEEP = "app|mm|android|action|transfers|international|speedbump-delete-recipient-keep";
    public static final String INTL_SPEEDBUMP_DELETE_RECIPIENT_DELETE = "app|mm|android|action|transfers|international|speedbump-delete-recipient-delete";
    public static final String INTL_CHOOSE_RECIPIENT_TYPE_CONSUMER = "app|mm|android|action|transfers|international|choose-recipient-type-consumer";
    public static final String INTL_CHOOSE_RECIPIENT_TYPE_BUSINESS = "app|mm|android|action|transfers|international|choose-recipient-type-business";
    public static final String INTL_PREVIOUS_RECIPIENT = "app|mm|android|action|transfers|international|previous-recipient";
    /**
     * Like the fees help path, this path's last segment differs from the constant name. Keep the
     * literal as written to stay on the same event.
     */
    public static final String INTL_BANK_CONFIRMATION_NUMBER = "app|mm|android|action|transfers|international|help-pnc-confirmation-number";
    public static final String INTL_IMT_CONFIRMATION_NUMBER = "app|mm|android|action|transfers|international|help-imt-confirmation-number";
    /**
     * The PGT paths form groups: a base error, then -cancel and -next paths that extend it. Each
     * button path starts with its base, so a prefix match on the base also counts both buttons.
     */
    public static final String INTL_PGT_AMOUNT_OVER_PGT_LIMIT = "app|mm|android|action|transfers|international|error-pgt-amount-over-pgt-limit";
    public static final String INTL_PGT_AMOUNT_OVER_PGT_LIMIT_CANCEL = "app|mm|android|action|transfers|international|error-pgt-amount-over-pgt-limit-cancel";
    public static final String INTL_PGT_AMOUNT_OVER_PGT_LIMIT_NEXT = "app|mm|android|action|transfers|international|error-pgt-amount-over-pgt-limit-next";
    /**
     * Every path in this file uses this character between segments, with a trailing one on each
     * prefix so a prefix and a segment can be joined directly.
     */
    public static final String SEPARATOR = "|";
    /**
     * The SWIFT_1 and SWIFT_2 paths both extend INTL_PGT_AMOUNT_OVER_PGT_LIMIT, so a prefix match
     * on that base also counts them.
     */
    public static final String INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_1 = "app|mm|android|action|transfers|international|error-pgt-amount-over-pgt-limit-currency-not-on-swift-1";
    /**
     * TRANSFERS_PREFIX + INTERNATIONAL_PREFIX gives
     * "app|mm|android|action|transfers|international|", the start of every INTL_ path.
     * TRANSFERS_PREFIX + WIRE_PREFIX gives the start of the wire| paths.
     */
    public static final String TRANSFERS_PREFIX = "app|mm|android|action|transfers|";
    public static final String INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_2 = "app|mm|android|action|transfers|international|error-pgt-amount-over-pgt-limit-currency-not-on-swift-2";
    /**
     * A match on "|wire|" does not catch "|wire-domestic|" or "|wire-enroll|" paths, because the
     * segment text differs after "wire".
     */
    public static final String WIRE_PREFIX = "wire|";

    public static final String INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_2_CANCEL = "app|mm|android|action|transfers|international|error-pgt-amount-over-pgt-limit-currency-not-on-swift-2-cancel";
    /**
     * Only WIRE_DOMESTIC_CHOOSE_TYPE uses this segment. The domestic fees paths sit under wire|.
     */
    public static final String WIRE_DOMESTIC_PREFIX = "wire-domestic|";
    public static final String INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_2_NEXT = "app|mm|android|action|transfers|international|error-pgt-amount-over-pgt-limit-currency-not-on-swift-2-next";
    public static final String INTERNATIONAL_PREFIX = "international|";
    public static final String INTL_PGT_USD_NOT_SUPPORTED = "app|mm|android|action|transfers|international|error-pgt-usd-not-supported";
    /**
     * This path is under wire-domestic|, while the two domestic fees paths are under wire|. A
     * filter on either segment alone sees only part of the domestic wire events.
     */
    public static final String WIRE_DOMESTIC_CHOOSE_TYPE = "app|mm|android|action|transfers|wire-domestic|choose-type";
    public static final String INTL_PGT_USD_NOT_SUPPORTED_CANCEL = "app|mm|android|action|transfers|international|error-pgt-usd-not-supported-cancel";
    /**
     * Filed under wire| with domestic- at the start of the last segment, so TRANSFERS_PREFIX +
     * WIRE_DOMESTIC_PREFIX does not match it.
     */
    public static final String WIRE_DOMESTIC_FEES_AND_LIMITS = "app|mm|android|action|transfers|wire|domestic-fees-and-limits";
    public static final String INTL_PGT_USD_NOT_SUPPORTED_NEXT = "app|mm|android|action|transfers|international|error-pgt-usd-not-supported-next";
    /**
     * This path extends WIRE_DOMESTIC_FEES_AND_LIMITS, so a prefix match on that path also counts
     * it.
     */
    public static final String WIRE_DOMESTIC_FEES_DO_NOT_DISPLAY = "app|mm|android|action|transfers|wire|domestic-fees-and-limits-do-not-display";
    public static final String INTL_CANCEL_TRANSACTION_MODAL = "app|mm|android|action|transfers|international|cancel-transaction-modal";
    public static final String INTL_FEES_AND_LIMITS = "app|mm|android|action|transfers|international|fees-and-limits";
    public static final String INTL_CANCEL_TRANSACTION_MODAL_BACK = "app|mm|android|action|transfers|international|cancel-transaction-modal-back";
    public static final String WIRE_BALANCE_TOO_LOW = "app|mm|android|action|transfers|wire|error-balance-too-low";
    /**
     * Unlike the other prefixes, this one already holds the full path up to its segment. It
     * matches the start of the three WIRE_ENROLL_STATUS_ paths and must not be joined with
     * TRANSFERS_PREFIX. Doing so would repeat the base path.
     */
    public static final String WIRE_ENROLL_PREFIX = "app|mm|android|action|transfers|wire-enroll|";
    /**
     * The help number, memo, status, and limit paths come in wire and international pairs. Each
     * pair differs only in the segment after transfers|, so a change to one usually needs the same
     * change to its partner.
     */
    public static final String WIRE_DOMESTIC_NUMBER = "app|mm|android|action|transfers|wire|help-domestic-number";
    public static final String WIRE_ENROLL_STATUS_PENDING = "app|mm|android|action|transfers|wire-enroll|status-pending";
    public static final String INTL_DOMESTIC_NUMBER = "app|mm|android|action|transfers|international|help-domestic-number";
    public static final String WIRE_ENROLL_STATUS_NOT_APPROVED = "app|mm|android|action|transfers|wire-enroll|status-not-approved";
    public static final String WIRE_INTERNATIONAL_NUMBER = "app|mm|android|action|transfers|wire|help-international-number";
    public static final String WIRE_ENROLL_STATUS_DECLINED = "app|mm|android|action|transfers|wire-enroll|status-declined";
    public static final String INTL_INTERNATIONAL_NUMBER = "app|mm|android|action|transfers|international|help-international-number";
    public static final String WIRE_BANK_NOT_FOUND = "app|mm|android|action|transfers|wire|bank-not-found";
    public static final String WIRE_MEMO = "app|mm|android|action|transfers|wire|help-memo";
    public static final String INTL_MEMO = "app|mm|android|action|transfers|international|help-memo";
    public static final String WIRE_SELF_SERVICE_AGREEMENT = "app|mm|android|action|transfers|wire|self-service-wire-agreement";
    public static final String WIRE_FEE_ACKNOWLEDGE = "app|mm|android|action|transfers|wire|fee-acknowledge";
    public static final String WIRE_STATUS_DESCRIPTIONS = "app|mm|android|action|transfers|wire|status-descriptions";
    public static final String INTL_STATUS_DESCRIPTIONS = "app|mm|android|action|transfers|international|status-descriptions";
    public static final String WIRE_DAILY_LIMIT_REACHED = "app|mm|android|action|transfers|wire|error-daily-limit-reached";
    public static final String INTL_DAILY_LIMIT_REACHED = "app|mm|android|action|transfers|international|error-daily-limit-reached";
    public static final String WIRE_MONTHLY_LIMIT_REACHED = "app|mm|android|action|transfers|wire|error-monthly-limit-reached";
    public static final String INTL_CONFIRMATION_PRIMARY = "app|mm|android|action|transfers|international|confirmation-primary";
    public static final String INTL_CONFIRMATION_SECONDARY = "app|mm|android|action|transfers|international|confirmation-secondary";
    public static final String INTL_RECIPIENT_ENTRY_COMPLETE = "app|mm|android|action|transfers|international|recipient-entry-complete";

    /**
     * Construct a TrackableAction
     */
    public TransferRoutes(final String action, final Map<String, Object> data) {
        // Factories with no data parameter pass null here. Those events always reach the
        // superclass with null metadata.
        super(action, data);
    }

    /**
     * Track the wire enrollment pending status
     * @return TransferRoutes route
     */
    public static TransferRoutes newWireEnrollStatusPending() {
        // Each call returns a new instance. The enrollment status events carry no metadata, so
        // callers cannot attach any through these factories.
        return new TransferRoutes(WIRE_ENROLL_STATUS_PENDING, null);
    }

    /**
     * Track the wire enrollment not approved status
     * @return TransferRoutes route
     */
    public static TransferRoutes newWireEnrollStatusNotApproved() {
        return new TransferRoutes(WIRE_ENROLL_STATUS_NOT_APPROVED, null);
    }

    /**
     * Track the wire enrollment declined status
     * @return TransferRoutes route
     */
    public static TransferRoutes newWireEnrollStatusDeclined() {
        return new TransferRoutes(WIRE_ENROLL_STATUS_DECLINED, null);
    }

    /**
     * Track selecting the recipient country on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes selectRecipientCountry(final Map<String, Object> data) {
        // The caller owns the map. It goes to the superclass as passed, and null is not checked
        // here.
        return new TransferRoutes(INTL_SELECT_RECIPIENT_COUNTRY, data);
    }

    /**
     * Track selecting the recipient bank on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes selectRecipientBank(final Map<String, Object> data) {
        return new TransferRoutes(INTL_SELECT_RECIPIENT_BANK, data);
    }

    /**
     * Track adding a new recipient on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes addNewRecipient(final Map<String, Object> data) {
        return new TransferRoutes(INTL_ADD_NEW_RECIPIENT, data);
    }

    /**
     * Track the high risk country error on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes highRiskCountry(final Map<String, Object> data) {
        // This is an error event under international|. The wire paths have no high-risk
        // counterpart in this file.
        return new TransferRoutes(INTL_HIGH_RISK_COUNTRY, data);
    }

    /**
     * Track choosing the consumer recipient type on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes chooseRecipientTypeConsumer(final Map<String, Object> data) {
        return new TransferRoutes(INTL_CHOOSE_RECIPIENT_TYPE_CONSUMER, data);
    }

    /**
     * Track choosing the business recipient type on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes chooseRecipientTypeBusiness(final Map<String, Object> data) {
        return new TransferRoutes(INTL_CHOOSE_RECIPIENT_TYPE_BUSINESS, data);
    }

    /**
     * Track choosing a previous recipient on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes previousRecipient(final Map<String, Object> data) {
        return new TransferRoutes(INTL_PREVIOUS_RECIPIENT, data);
    }

    /**
     * Track the bank confirmation number help on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlBankConfirmationNumber(final Map<String, Object> data) {
        return new TransferRoutes(INTL_BANK_CONFIRMATION_NUMBER, data);
    }

    /**
     * Track the IMT confirmation number help on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes imtConfirmationNumber(final Map<String, Object> data) {
        return new TransferRoutes(INTL_IMT_CONFIRMATION_NUMBER, data);
    }

    /**
     * Track the PGT amount over limit error
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtAmountOverLimit() {
        // The PGT and USD-not-supported factories take no data and always send null metadata,
        // unlike the other international factories.
        return new TransferRoutes(INTL_PGT_AMOUNT_OVER_PGT_LIMIT, null);
    }

    /**
     * Track cancel on the PGT amount over limit error
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtAmountOverLimitCancel() {
        return new TransferRoutes(INTL_PGT_AMOUNT_OVER_PGT_LIMIT_CANCEL, null);
    }

    /**
     * Track next on the PGT amount over limit error
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtAmountOverLimitNext() {
        return new TransferRoutes(INTL_PGT_AMOUNT_OVER_PGT_LIMIT_NEXT, null);
    }

    /**
     * Track the first PGT amount over limit error for a currency not on SWIFT
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtAmountOverLimitSwift1() {
        // Sends the path ending in -swift-1. The cancel and next factories below build on the
        // -swift-2 path instead.
        return new TransferRoutes(INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_1, null);
    }

    /**
     * Track the second PGT amount over limit error for a currency not on SWIFT
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtAmountOverLimitSwift2() {
        return new TransferRoutes(INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_2, null);
    }

    /**
     * Track cancel on the second PGT amount over limit error for a currency not on SWIFT
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtAmountOverLimitSwift2Cancel() {
        // Sends the -swift-2-cancel path, which extends INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_2.
        return new TransferRoutes(INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_2_CANCEL, null);
    }

    /**
     * Track next on the second PGT amount over limit error for a currency not on SWIFT
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtAmountOverLimitSwift2Next() {
        return new TransferRoutes(INTL_PGT_AMOUNT_OVER_PGT_LIMIT_SWIFT_2_NEXT, null);
    }

    /**
     * Track the PGT USD not supported error
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtUsdNotSupported() {
        return new TransferRoutes(INTL_PGT_USD_NOT_SUPPORTED, null);
    }

    /**
     * Track cancel on the PGT USD not supported error
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtUsdNotSupportedCancel() {
        return new TransferRoutes(INTL_PGT_USD_NOT_SUPPORTED_CANCEL, null);
    }

    /**
     * Track next on the PGT USD not supported error
     * @return TransferRoutes route
     */
    public static TransferRoutes newPgtUsdNotSupportedNext() {
        return new TransferRoutes(INTL_PGT_USD_NOT_SUPPORTED_NEXT, null);
    }

    /**
     * Track deleting a recipient on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes deleteRecipient(final Map<String, Object> data) {
        // Deleting a recipient is tracked apart from the speedbump choice that follows. One delete
        // flow can send this event and then either the keep or the delete event.
        return new TransferRoutes(INTL_DELETE_RECIPIENT, data);
    }

    /**
     * Track keep on the delete recipient speedbump
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes speedbumpDeleteRecipientKeep(final Map<String, Object> data) {
        // The keep and delete speedbump paths share the speedbump-delete-recipient- segment start
        // and differ only in the final word.
        return new TransferRoutes(INTL_SPEEDBUMP_DELETE_RECIPIENT_KEEP, data);
    }

    /**
     * Track delete on the delete recipient speedbump
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes speedbumpDeleteRecipientDelete(final Map<String, Object> data) {
        return new TransferRoutes(INTL_SPEEDBUMP_DELETE_RECIPIENT_DELETE, data);
    }

    /**
     * Track the transfer can't be canceled error on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes transferCantBeCanceled(final Map<String, Object> data) {
        return new TransferRoutes(INTL_TRANSFER_CANT_BE_CANCELED, data);
    }

    /**
     * Track the unable to cancel error on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes unableToCancel(final Map<String, Object> data) {
        return new TransferRoutes(INTL_UNABLE_TO_CANCEL, data);
    }

    /**
     * Track the bank's international fees help
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlBankFeesInternational(final Map<String, Object> data) {
        // Uses INTL_BANK_FEES_INTERNATIONAL, whose path segment does not follow the constant name.
        // The string is what gets tracked.
        return new TransferRoutes(INTL_BANK_FEES_INTERNATIONAL, data);
    }

    /**
     * Track the email help on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlEmail(final Map<String, Object> data) {
        return new TransferRoutes(INTL_HELP_EMAIL, data);
    }

    /**
     * Track the bank account information help on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlBankAccountInformation(final Map<String, Object> data) {
        return new TransferRoutes(INTL_BANK_ACCOUNT_INFORMATION, data);
    }

    /**
     * Track the currency API error on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlCurrencyApiError(final Map<String, Object> data) {
        return new TransferRoutes(INTL_CURRENCY_API_ERROR, data);
    }

    /**
     * Track the foreign currency conversion help on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes foreignCurrencyConversion(final Map<String, Object> data) {
        return new TransferRoutes(INTL_FOREIGN_CURRENCY_CONVERSION, data);
    }

    /**
     * Track the disclosure timeout on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes disclosureTimeout(final Map<String, Object> data) {
        // Timeout, review, and discard all share the disclosure- segment start. Report filters on
        // that start count all three.
        return new TransferRoutes(INTL_DISCLOSURE_TIMEOUT, data);
    }

    /**
     * Track the disclosure review on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes disclosureReview(final Map<String, Object> data) {
        return new TransferRoutes(INTL_DISCLOSURE_REVIEW, data);
    }

    /**
     * Track the disclosure discard on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes disclosureDiscard(final Map<String, Object> data) {
        return new TransferRoutes(INTL_DISCLOSURE_DISCARD, data);
    }

    /**
     * Track the cancel transaction modal on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes cancelTransactionModal(final Map<String, Object> data) {
        return new TransferRoutes(INTL_CANCEL_TRANSACTION_MODAL, data);
    }

    /**
     * Track back on the cancel transaction modal on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes cancelTransactionModalBack(final Map<String, Object> data) {
        // The -back path extends INTL_CANCEL_TRANSACTION_MODAL, so a prefix match on the modal
        // path counts both.
        return new TransferRoutes(INTL_CANCEL_TRANSACTION_MODAL_BACK, data);
    }

    /**
     * Track choosing the type on domestic wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireDomesticChooseType(final Map<String, Object> data) {
        // This is the only factory that sends a wire-domestic| path.
        return new TransferRoutes(WIRE_DOMESTIC_CHOOSE_TYPE, data);
    }

    /**
     * Track the domestic wire fees and limits
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireDomesticFeesAndLimits(final Map<String, Object> data) {
        // Sends a path under wire|, not wire-domestic|, even though the method name says domestic.
        return new TransferRoutes(WIRE_DOMESTIC_FEES_AND_LIMITS, data);
    }

    /**
     * Track the domestic wire fees and limits do-not-display option
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireDomesticFeesDoNotDisplay(final Map<String, Object> data) {
        // The sent path extends the one from wireDomesticFeesAndLimits.
        return new TransferRoutes(WIRE_DOMESTIC_FEES_DO_NOT_DISPLAY, data);
    }

    /**
     * Track the balance too low error on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireBalanceTooLow(final Map<String, Object> data) {
        return new TransferRoutes(WIRE_BALANCE_TOO_LOW, data);
    }

    /**
     * Track the domestic number help on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireDomesticNumber(final Map<String, Object> data) {
        // Paired with intlDomesticNumber. The two paths differ only in the wire| or international|
        // segment.
        return new TransferRoutes(WIRE_DOMESTIC_NUMBER, data);
    }

    /**
     * Track the domestic number help on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlDomesticNumber(final Map<String, Object> data) {
        return new TransferRoutes(INTL_DOMESTIC_NUMBER, data);
    }

    /**
     * Track the international number help on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireInternationalNumber(final Map<String, Object> data) {
        // Paired with intlInternationalNumber. The two paths differ only in the wire| or
        // international| segment.
        return new TransferRoutes(WIRE_INTERNATIONAL_NUMBER, data);
    }

    /**
     * Track the international number help on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlInternationalNumber(final Map<String, Object> data) {
        return new TransferRoutes(INTL_INTERNATIONAL_NUMBER, data);
    }

    /**
     * Track the bank not found error on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireBankNotFound(final Map<String, Object> data) {
        return new TransferRoutes(WIRE_BANK_NOT_FOUND, data);
    }

    /**
     * Track the memo help on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireMemo(final Map<String, Object> data) {
        return new TransferRoutes(WIRE_MEMO, data);
    }

    /**
     * Track the memo help on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlMemo(final Map<String, Object> data) {
        return new TransferRoutes(INTL_MEMO, data);
    }

    /**
     * Track the self-service wire agreement
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireSelfServiceAgreement(final Map<String, Object> data) {
        return new TransferRoutes(WIRE_SELF_SERVICE_AGREEMENT, data);
    }

    /**
     * Track the fee acknowledgement on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireFeeAcknowledge(final Map<String, Object> data) {
        return new TransferRoutes(WIRE_FEE_ACKNOWLEDGE, data);
    }

    /**
     * Track the primary (done) button on the international wire confirmation
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireConfirmationPrimaryAction(final Map<String, Object> data) {
        return new TransferRoutes(INTL_CONFIRMATION_PRIMARY, data);
    }

    /**
     * Track the secondary (cancel transfer) button on the international wire confirmation
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireConfirmationSecondaryAction(final Map<String, Object> data) {
        return new TransferRoutes(INTL_CONFIRMATION_SECONDARY, data);
    }

    /**
     * Track the completed recipient entry on the international recipient form
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes recipientEntryComplete(final Map<String, Object> data) {
        return new TransferRoutes(INTL_RECIPIENT_ENTRY_COMPLETE, data);
    }

    /**
     * Track the status descriptions on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireStatusDescriptions(final Map<String, Object> data) {
        return new TransferRoutes(WIRE_STATUS_DESCRIPTIONS, data);
    }

    /**
     * Track the status descriptions on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlStatusDescriptions(final Map<String, Object> data) {
        return new TransferRoutes(INTL_STATUS_DESCRIPTIONS, data);
    }

    /**
     * Track the daily limit reached error on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireDailyLimitReached(final Map<String, Object> data) {
        return new TransferRoutes(WIRE_DAILY_LIMIT_REACHED, data);
    }

    /**
     * Track the daily limit reached error on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlDailyLimitReached(final Map<String, Object> data) {
        return new TransferRoutes(INTL_DAILY_LIMIT_REACHED, data);
    }

    /**
     * Track the monthly limit reached error on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireMonthlyLimitReached(final Map<String, Object> data) {
        return new TransferRoutes(WIRE_MONTHLY_LIMIT_REACHED, data);
    }

    /**
     * Track the monthly limit reached error on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlMonthlyLimitReached(final Map<String, Object> data) {
        // The path ends in error-monthly-limit-reached, the same last segment as
        // wireMonthlyLimitReached, despite the constant name.
        return new TransferRoutes(INTL_MONTHLY_LIMIT_ERROR, data);
    }

    /**
     * Track the no eligible accounts error on wires
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes wireNoEligibleAccounts(final Map<String, Object> data) {
        // Paired with intlNoEligibleAccounts. ExternalTransferRoutes has its own
        // no-eligible-accounts path under transfer|, a separate event.
        return new TransferRoutes(WIRE_NO_ELIGIBLE_ACCOUNTS_ERROR, data);
    }

    /**
     * Track the no eligible accounts error on international transfers
     * @param data Event metadata
     * @return TransferRoutes route
     */
    public static TransferRoutes intlNoEligibleAccounts(final Map<String, Object> data) {
        return new TransferRoutes(INTL_NO_ELIGIBLE_ACCOUNTS_ERROR, data);
    }
}
