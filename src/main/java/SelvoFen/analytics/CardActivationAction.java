/*
 * Defines the card-activation analytics actions as two mirrored sets of six names, one for credit
 * and one for debit. A static factory per name wraps it with the caller's context map in a new
 * CardActivationAction. The two sets differ only in the "|credit|" or "|debit|" segment, so
 * keeping the reports parallel means editing both sets together.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CardActivationAction extends TrackableAction {
    /**
     * Names follow ACTION_PREFIX + "|card-activation|" + card type + "|" + event. For example,
     * CREDIT_PROMPT is ACTION_PREFIX + "|card-activation|credit|prompt", and DEBIT_PROMPT changes
     * only the type segment.
     */
    public static final String CREDIT_START_PROMPT_MODAL = ACTION_PREFIX + "|card-activation|credit|start-prompt-modal";
    public static final String CREDIT_PROMPT_MODAL_DISMISS = ACTION_PREFIX + "|card-activation|credit|prompt-modal-dismiss";
    public static final String CREDIT_START_CARD_HUB = ACTION_PREFIX + "|card-activation|credit|start-card-hub";
    public static final String CREDIT_UNABLE_TO_ACTIVATE_CALL = ACTION_PREFIX + "|card-activation|credit|unable-to-activate-call";
    public static final String CREDIT_LOCKED_OUT_CALL = ACTION_PREFIX + "|card-activation|credit|locked-out-call";
    public static final String CREDIT_PROMPT = ACTION_PREFIX + "|card-activation|credit|prompt";
    /**
     * Debit counterparts of the six credit names above, with the same event segments in the same
     * order.
     */
    public static final String DEBIT_START_PROMPT_MODAL = ACTION_PREFIX + "|card-activation|debit|start-prompt-modal";
    public static final String DEBIT_PROMPT_MODAL_DISMISS = ACTION_PREFIX + "|card-activation|debit|prompt-modal-dismiss";
    public static final String DEBIT_START_CARD_HUB = ACTION_PREFIX + "|card-activation|debit|start-card-hub";
    public static final String DEBIT_UNABLE_TO_ACTIVATE_CALL = ACTION_PREFIX + "|card-activation|debit|unable-to-activate-call";
    public static final String DEBIT_LOCKED_OUT_CALL = ACTION_PREFIX + "|card-activation|debit|locked-out-call";
    public static final String DEBIT_PROMPT = ACTION_PREFIX + "|card-activation|debit|prompt";

    /**
     * The context map goes straight to the superclass constructor; this class neither copies nor
     * inspects it.
     */
    public CardActivationAction(final String actionName, final Map<String, Object> actionContextData) {
        super(actionName, actionContextData);
    }

    /**
     * The credit factories come first and the debit ones follow in the same order, so each debit
     * method sits at the matching position of its credit twin.
     */
    public static CardActivationAction creditStartCardHub(final Map<String, Object> actionContextData) {
        return new CardActivationAction(CREDIT_START_CARD_HUB, actionContextData);
    }

    public static CardActivationAction creditPromptModalDismiss(final Map<String, Object> actionContextData) {
        return new CardActivationAction(CREDIT_PROMPT_MODAL_DISMISS, actionContextData);
    }

    public static CardActivationAction creditLockedOutCall(final Map<String, Object> actionContextData) {
        return new CardActivationAction(CREDIT_LOCKED_OUT_CALL, actionContextData);
    }

    public static CardActivationAction creditPrompt(final Map<String, Object> actionContextData) {
        return new CardActivationAction(CREDIT_PROMPT, actionContextData);
    }

    public static CardActivationAction creditStartPromptModal(final Map<String, Object> actionContextData) {
        return new CardActivationAction(CREDIT_START_PROMPT_MODAL, actionContextData);
    }

    public static CardActivationAction creditUnableToActivateCall(final Map<String, Object> actionContextData) {
        return new CardActivationAction(CREDIT_UNABLE_TO_ACTIVATE_CALL, actionContextData);
    }

    /**
     * First of the debit factories; each one returns a new instance built from a DEBIT_ constant,
     * never from a credit one.
     */
    public static CardActivationAction debitStartCardHub(final Map<String, Object> actionContextData) {
        return new CardActivationAction(DEBIT_START_CARD_HUB, actionContextData);
    }

    public static CardActivationAction debitPromptModalDismiss(final Map<String, Object> actionContextData) {
        return new CardActivationAction(DEBIT_PROMPT_MODAL_DISMISS, actionContextData);
    }

    public static CardActivationAction debitLockedOutCall(final Map<String, Object> actionContextData) {
        return new CardActivationAction(DEBIT_LOCKED_OUT_CALL, actionContextData);
    }

    public static CardActivationAction debitPrompt(final Map<String, Object> actionContextData) {
        return new CardActivationAction(DEBIT_PROMPT, actionContextData);
    }

    public static CardActivationAction debitStartPromptModal(final Map<String, Object> actionContextData) {
        return new CardActivationAction(DEBIT_START_PROMPT_MODAL, actionContextData);
    }

    public static CardActivationAction debitUnableToActivateCall(final Map<String, Object> actionContextData) {
        return new CardActivationAction(DEBIT_UNABLE_TO_ACTIVATE_CALL, actionContextData);
    }
}
