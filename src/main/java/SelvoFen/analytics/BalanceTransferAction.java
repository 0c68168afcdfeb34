/*
 * Holds the event names for the balance-transfer flow, grouped by screen in their middle segments
 * (enter-amount, offers, creditor-info), with static factories that pair one of them with a
 * caller's context map. Most factories build a new action directly, but one forwards to callBank,
 * so both produce the same name. The map travels unchanged to TrackableAction, which adds the
 * current page when the context is read.
 */
package SelvoFen.analytics;

import java.util.Map;

public class BalanceTransferAction extends TrackableAction {
    public static final String ADD_TO_CALENDAR = "app|mm|android|action|balance-transfer|add-to-calendar";
    /**
     * Only the feature segment, without the app prefix the other names carry.
     */
    public static final String BALANCE_TRANSFER = "balance-transfer";
    /**
     * The common prefix of the other full names here, ending before the screen segment.
     */
    public static final String BALANCE_TRANSFER_ACTION = "app|mm|android|action|balance-transfer";
    public static final String CALCULATE_FEE = "app|mm|android|action|balance-transfer|enter-amount|calculate-fee";
    public static final String CALCULATE_FEE_ERROR = "app|mm|android|action|balance-transfer|enter-amount|calculate-fee-error";
    public static final String ENTERED_DATA_WILL_BE_LOST = "app|mm|android|action|balance-transfer|entered-data-will-be-lost";
    public static final String INSUFFICIENT_FUNDS = "app|mm|android|action|balance-transfer|enter-amount|insufficient-funds";
    public static final String MINIMUM_TRANSFER_NOT_MET_ERROR = "app|mm|android|action|balance-transfer|enter-amount|minimum-transfer-not-met-error";
    public static final String NO_OFFERS = "app|mm|android|action|balance-transfer|no-offers";
    public static final String OFFERS = "app|mm|android|action|balance-transfer|offers";
    public static final String OFFERS_FAQS = "app|mm|android|action|balance-transfer|offers|faqs";
    public static final String TRANSFER_FEE_INFOTIP = "app|mm|android|action|balance-transfer|offers|transfer-fee-infotip";
    /**
     * The CVV names form a tree: incorrect-input sits under validate-cvv, lockout-warning under
     * incorrect-input, and locked-out beside it. All four start with the VALIDATE_CVV string.
     */
    public static final String VALIDATE_CVV = "app|mm|android|action|balance-transfer|offers|validate-cvv";
    public static final String VALIDATE_CVV_CALL_BANK = "app|mm|android|action|balance-transfer|offers|validate-cvv|locked-out|call-pnc";
    public static final String VALIDATE_CVV_INCORRECT_INPUT = "app|mm|android|action|balance-transfer|offers|validate-cvv|incorrect-input";
    public static final String VALIDATE_CVV_LOCKOUT_WARNING = "app|mm|android|action|balance-transfer|offers|validate-cvv|incorrect-input|lockout-warning";
    public static final String ZIP_CODE_ERROR = "app|mm|android|action|balance-transfer|creditor-info|zip-code-error";

    public BalanceTransferAction(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static BalanceTransferAction addToCalendar(Map<String, Object> map) {
        return new BalanceTransferAction(ADD_TO_CALENDAR, map);
    }

    /**
     * Method names here do not always echo the constant names: incorrectCvvInput emits
     * VALIDATE_CVV_INCORRECT_INPUT and lockoutWarning emits VALIDATE_CVV_LOCKOUT_WARNING.
     */
    public static BalanceTransferAction incorrectCvvInput(Map<String, Object> map) {
        return new BalanceTransferAction(VALIDATE_CVV_INCORRECT_INPUT, map);
    }

    public static BalanceTransferAction lockoutWarning(Map<String, Object> map) {
        return new BalanceTransferAction(VALIDATE_CVV_LOCKOUT_WARNING, map);
    }

    /**
     * Emits VALIDATE_CVV_CALL_BANK. The method below forwards here, so the two calls produce
     * identical actions for the same map.
     */
    public static BalanceTransferAction callBank(Map<String, Object> map) {
        return new BalanceTransferAction(VALIDATE_CVV_CALL_BANK, map);
    }

    /**
     * The locked-out page's call button: the same action as callBank.
     */
    public static BalanceTransferAction callPnc(Map<String, Object> map) {
        // Forwarding instead of building a second action keeps one source for the name, so
        // changing callBank changes both.
        return callBank(map);
    }

    public static BalanceTransferAction validateCvv(Map<String, Object> map) {
        return new BalanceTransferAction(VALIDATE_CVV, map);
    }

    /**
     * calculateFee and its error variant differ only in the final segment, and both sit under
     * enter-amount.
     */
    public static BalanceTransferAction calculateFee(Map<String, Object> map) {
        return new BalanceTransferAction(CALCULATE_FEE, map);
    }

    public static BalanceTransferAction calculateFeeError(Map<String, Object> map) {
        return new BalanceTransferAction(CALCULATE_FEE_ERROR, map);
    }

    /**
     * The only name under the creditor-info segment.
     */
    public static BalanceTransferAction zipCodeError(Map<String, Object> map) {
        return new BalanceTransferAction(ZIP_CODE_ERROR, map);
    }

    public static BalanceTransferAction enteredDataWillBeLost(Map<String, Object> map) {
        return new BalanceTransferAction(ENTERED_DATA_WILL_BE_LOST, map);
    }

    public static BalanceTransferAction transferFeeInfotip(Map<String, Object> map) {
        return new BalanceTransferAction(TRANSFER_FEE_INFOTIP, map);
    }

    public static BalanceTransferAction insufficientFunds(Map<String, Object> map) {
        return new BalanceTransferAction(INSUFFICIENT_FUNDS, map);
    }

    public static BalanceTransferAction minimumTransferNotMetError(Map<String, Object> map) {
        return new BalanceTransferAction(MINIMUM_TRANSFER_NOT_MET_ERROR, map);
    }

    public static BalanceTransferAction noOffers(Map<String, Object> map) {
        return new BalanceTransferAction(NO_OFFERS, map);
    }

    public static BalanceTransferAction offersFaqs(Map<String, Object> map) {
        return new BalanceTransferAction(OFFERS_FAQS, map);
    }
}
