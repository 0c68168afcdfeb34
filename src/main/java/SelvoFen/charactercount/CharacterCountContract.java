package SelvoFen.charactercount;

import java.math.BigDecimal;

/**
 * The savings-goal edit form's name counter and amount checks, under the names the edit form uses
 * (CharacterCounterContract names the same for the create form).
 */
public interface CharacterCountContract {

    /** The form the counter reports to. */
    interface CharacterCountAware {
        void clearSavedAmountError();

        /** The total needed goes back to its default of 1. */
        void resetTargetAmount();

        /** The saved amount is more than the total needed. */
        void showTotalAmountNeededWarning();

        /** remaining is negative past the limit; valid is false then. */
        void showRemainingCharacters(String accessibilityInfo, int remaining, boolean valid);

        void clearNameError();

        void showInvalidNameError();

        /** The saved amount is more than the most that can be saved (overMaxAmount). */
        void showSavedAmountOverLimitError(BigDecimal overMaxAmount);

        /** Save goes on while the name and the amounts pass their checks. */
        void setSaveEnabled(boolean enable);
    }

    interface CharacterCounter {
        void onNameChanged(CharSequence name);

        /** Checks the saved amount against the total needed and against what can be saved. */
        void validateAmounts(BigDecimal savedAmount, BigDecimal totalAmount);

        void setTargetAmount(BigDecimal totalAmount);

        void setSavedAmount(BigDecimal savedAmount);

        /** The amount the goal held before this edit (it may stay saved). */
        void setOriginalAmount(BigDecimal originalAmount);

        /** The balance of the account the goal saves in. */
        void setBalance(BigDecimal balance);
    }
}
