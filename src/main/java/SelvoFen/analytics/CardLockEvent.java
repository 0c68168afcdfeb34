/*
 * Names and builds card lock analytics actions. The action strings form a tree: CARD_LOCK_ACTION
 * splits into credit and debit branches, and each branch gets the same five suffixes. That makes
 * every credit constant the twin of a debit constant that differs only in that one segment. Each
 * static factory pairs one leaf constant with the caller's data map and hands both to
 * TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CardLockEvent extends TrackableAction {
    public static final String CARD_LOCK = "card-lock";
    public static final String CARD_LOCK_ACTION = "app|mm|android|action|" + CARD_LOCK;
    /**
     * Branch prefix; every constant built on it reads
     * "app|mm|android|action|card-lock|credit|...".
     */
    public static final String CREDIT_CARD_LOCK = CARD_LOCK_ACTION + "|credit";
    public static final String DEBIT_CARD_LOCK = CARD_LOCK_ACTION + "|debit";
    /**
     * Worked value: "app|mm|android|action|card-lock|credit|card-lock-success". The debit form
     * below has debit in place of credit.
     */
    public static final String CREDIT_LOCK_SUCCESS = CREDIT_CARD_LOCK + "|card-lock-success";
    public static final String CREDIT_LOCK_UNAVAILABLE_CALL = CREDIT_CARD_LOCK + "|card-lock-unavailable-call";
    public static final String CREDIT_UNLOCK_UNAVAILABLE_CALL = CREDIT_CARD_LOCK + "|card-unlock-unavailable-call";
    public static final String CREDIT_UNLOCK_CONFIRMATION = CREDIT_CARD_LOCK + "|card-unlock-confirmation";
    public static final String CREDIT_INFOTIP = CREDIT_CARD_LOCK + "|infotip";
    public static final String DEBIT_LOCK_SUCCESS = DEBIT_CARD_LOCK + "|card-lock-success";
    public static final String DEBIT_LOCK_UNAVAILABLE_CALL = DEBIT_CARD_LOCK + "|card-lock-unavailable-call";
    public static final String DEBIT_UNLOCK_UNAVAILABLE_CALL = DEBIT_CARD_LOCK + "|card-unlock-unavailable-call";
    public static final String DEBIT_UNLOCK_CONFIRMATION = DEBIT_CARD_LOCK + "|card-unlock-confirmation";
    public static final String DEBIT_INFOTIP = DEBIT_CARD_LOCK + "|infotip";

    public CardLockEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    /**
     * The factories hold no state and do not check data. The credit and debit groups mirror each
     * other method for method, so a new outcome needs a constant and a factory on both sides.
     */
    public static CardLockEvent creditLockSuccessEvent(Map<String, Object> data) {
        return new CardLockEvent(CREDIT_LOCK_SUCCESS, data);
    }

    public static CardLockEvent creditLockUnavailableCallEvent(Map<String, Object> data) {
        return new CardLockEvent(CREDIT_LOCK_UNAVAILABLE_CALL, data);
    }

    public static CardLockEvent creditInfotipEvent(Map<String, Object> data) {
        return new CardLockEvent(CREDIT_INFOTIP, data);
    }

    public static CardLockEvent creditUnlockConfirmationEvent(Map<String, Object> data) {
        return new CardLockEvent(CREDIT_UNLOCK_CONFIRMATION, data);
    }

    public static CardLockEvent creditUnlockUnavailableCallEvent(Map<String, Object> data) {
        return new CardLockEvent(CREDIT_UNLOCK_UNAVAILABLE_CALL, data);
    }

    public static CardLockEvent debitLockSuccessEvent(Map<String, Object> data) {
        return new CardLockEvent(DEBIT_LOCK_SUCCESS, data);
    }

    public static CardLockEvent debitLockUnavailableCallEvent(Map<String, Object> data) {
        return new CardLockEvent(DEBIT_LOCK_UNAVAILABLE_CALL, data);
    }

    public static CardLockEvent debitInfotipEvent(Map<String, Object> data) {
        return new CardLockEvent(DEBIT_INFOTIP, data);
    }

    public static CardLockEvent debitUnlockConfirmationEvent(Map<String, Object> data) {
        return new CardLockEvent(DEBIT_UNLOCK_CONFIRMATION, data);
    }

    public static CardLockEvent debitUnlockUnavailableCallEvent(Map<String, Object> data) {
        return new CardLockEvent(DEBIT_UNLOCK_UNAVAILABLE_CALL, data);
    }
}
