/*
 * Defines the analytics routes for card activation, as two parallel trees under the root plus
 * "|card-activation": one for credit and one for debit. Each tree has a start screen, an
 * enter-details screen, a confirmation screen and three error screens. Each of the twelve
 * factories passes the caller's context through unchanged. Every route reports "card-activation"
 * and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class CardActivationRoute extends AbstractAnalyticsPage
{
    public static final String CARD_ACTIVATION                 = "card-activation";
    public static final String CARD_ACTIVATION_PATH            = ROOT_PATH + "|" + CARD_ACTIVATION;
    /**
     * The card type and the step are written into one literal with their own pipes. The start path
     * becomes "<root>|card-activation|credit|start". Changing the delimiter would mean editing
     * each literal by hand.
     */
    public static final String CREDIT_START_PATH               = CARD_ACTIVATION_PATH + "|credit|start";
    public static final String CREDIT_ENTER_DETAILS_PATH       = CARD_ACTIVATION_PATH
            + "|credit|enter-details";
    public static final String CREDIT_CONFIRMATION_PATH        = CARD_ACTIVATION_PATH
            + "|credit|confirmation";
    /**
     * Error screens end in "-error" within one segment, for example
     * "...|credit|unable-to-activate-error", not as a separate "|error" level.
     */
    public static final String CREDIT_UNABLE_TO_ACTIVATE_PATH  = CARD_ACTIVATION_PATH
            + "|credit|unable-to-activate-error";
    public static final String CREDIT_LOCKED_OUT_PATH          = CARD_ACTIVATION_PATH
            + "|credit|locked-out-error";
    public static final String CREDIT_INCORRECT_DETAILS_PATH   = CARD_ACTIVATION_PATH
            + "|credit|incorrect-details-error";
    /**
     * The debit constants use the same suffixes as the credit ones, with "debit" in place of
     * "credit". Keep the two lists in step when adding a screen.
     */
    public static final String DEBIT_START_PATH                = CARD_ACTIVATION_PATH + "|debit|start";
    public static final String DEBIT_ENTER_DETAILS_PATH        = CARD_ACTIVATION_PATH
            + "|debit|enter-details";
    public static final String DEBIT_CONFIRMATION_PATH         = CARD_ACTIVATION_PATH
            + "|debit|confirmation";
    public static final String DEBIT_UNABLE_TO_ACTIVATE_PATH   = CARD_ACTIVATION_PATH
            + "|debit|unable-to-activate-error";
    public static final String DEBIT_LOCKED_OUT_PATH           = CARD_ACTIVATION_PATH
            + "|debit|locked-out-error";
    public static final String DEBIT_INCORRECT_DETAILS_PATH    = CARD_ACTIVATION_PATH
            + "|debit|incorrect-details-error";


    /**
     * The constructor is public and accepts any path string. The factories use only the twelve
     * constants.
     */
    public CardActivationRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    /**
     * The credit factories are ordered alphabetically, not by step order. The flow starts at
     * creditStart.
     */
    public static CardActivationRoute creditConfirmation(Map<String, Object> contextData)
    {
        return new CardActivationRoute(CREDIT_CONFIRMATION_PATH, contextData);
    }

    public static CardActivationRoute creditEnterDetails(Map<String, Object> contextData)
    {
        return new CardActivationRoute(CREDIT_ENTER_DETAILS_PATH, contextData);
    }

    public static CardActivationRoute creditIncorrectDetailsError(Map<String, Object> contextData)
    {
        return new CardActivationRoute(CREDIT_INCORRECT_DETAILS_PATH, contextData);
    }

    public static CardActivationRoute creditLockedOutError(Map<String, Object> contextData)
    {
        return new CardActivationRoute(CREDIT_LOCKED_OUT_PATH, contextData);
    }

    public static CardActivationRoute creditStart(Map<String, Object> contextData)
    {
        return new CardActivationRoute(CREDIT_START_PATH, contextData);
    }

    public static CardActivationRoute creditUnableToActivateError(Map<String, Object> contextData)
    {
        return new CardActivationRoute(CREDIT_UNABLE_TO_ACTIVATE_PATH, contextData);
    }

    /**
     * Each debit factory matches the credit factory of the same name, with the debit path in place
     * of the credit one.
     */
    public static CardActivationRoute debitConfirmation(Map<String, Object> contextData)
    {
        return new CardActivationRoute(DEBIT_CONFIRMATION_PATH, contextData);
    }

    public static CardActivationRoute debitEnterDetails(Map<String, Object> contextData)
    {
        return new CardActivationRoute(DEBIT_ENTER_DETAILS_PATH, contextData);
    }

    public static CardActivationRoute debitIncorrectDetailsError(Map<String, Object> contextData)
    {
        return new CardActivationRoute(DEBIT_INCORRECT_DETAILS_PATH, contextData);
    }

    public static CardActivationRoute debitLockedOutError(Map<String, Object> contextData)
    {
        return new CardActivationRoute(DEBIT_LOCKED_OUT_PATH, contextData);
    }

    public static CardActivationRoute debitStart(Map<String, Object> contextData)
    {
        return new CardActivationRoute(DEBIT_START_PATH, contextData);
    }

    public static CardActivationRoute debitUnableToActivateError(Map<String, Object> contextData)
    {
        return new CardActivationRoute(DEBIT_UNABLE_TO_ACTIVATE_PATH, contextData);
    }

    /**
     * Credit and debit screens share this feature name. Only the path tells the card types apart.
     */
    @Override
    public String getFeatureName()
    {
        return CARD_ACTIVATION;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
