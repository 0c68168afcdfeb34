package SelvoFen.charactercount;

import java.math.BigDecimal;

/**
 * The savings-goal create form's name counter and amount checks, under the names the create form
 * uses (CharacterCountContract names the same for the edit form).
 */
public interface CharacterCounterContract {

    /** The form the counter reports to. */
    interface CharacterCountAware {
        void clearTargetError();

        /** The total needed goes back to its default of 1. */
        void setDefaultAmount();

        /** The saved amount is more than the total needed. */
        void showTargetRequired();

        /** remaining is negative past the limit; isWithinLimit is false then. */
        void updateRemaining(String charactersRemaining, int remaining, boolean isWithinLimit);

        void clearNameError();

        void showNameError();

        /** The saved amount is more than the available balance (availableBalance). */
        void showInsufficientBalance(BigDecimal availableBalance);

        /** Save goes on while the name and the amounts pass their checks. */
        void setSaveEnabled(boolean isEnabled);
    }

    interface CharacterCounter {
        void onNameChanged(CharSequence name);

        /** Checks the saved amount against the total needed and against the available balance. */
        void validateAmounts(BigDecimal savedAmount, BigDecimal totalAmount);

        /** An empty or zero total needed goes back to its default before the goal is created. */
        void validateTotalAmount(BigDecimal totalAmount);

        /** The available balance the saved amount may not exceed. */
        void setGoalAmount(BigDecimal availableBalance);

        void setAmountSaved(BigDecimal savedAmount);
    }
}
