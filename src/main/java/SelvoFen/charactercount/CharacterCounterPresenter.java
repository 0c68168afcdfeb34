package SelvoFen.charactercount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

/**
 * The savings-goal form's checks: the characters left in the goal name (at most MAX_NAME_LENGTH),
 * the saved amount against the total needed, and the saved amount against what the account can
 * still set aside (its balance less what the other goals already hold). The create form and the
 * edit form reach it under their own contract names.
 */
public class CharacterCounterPresenter implements CharacterCountContract.CharacterCounter, CharacterCounterContract.CharacterCounter {

    /** The goal name's limit, as the create form sets it on its name field. */
    public static final int MAX_NAME_LENGTH = 60;

    public final CharacterCountContract.CharacterCountAware view;
    /** The label the count follows ("characters remaining"). */
    public final String remainingLabel;

    /** The account's balance; null until given, and then no balance check is made. */
    @Nullable
    public BigDecimal balance;
    /** What all goals hold, this one included (the list's saved-so-far balance). */
    @Nullable
    public BigDecimal designatedAmount;
    /** What this goal held when the form opened (zero for a new goal). */
    @Nullable
    public BigDecimal goalSavedAmount;
    @Nullable
    public BigDecimal totalAmount;
    /** The last checks' results: Save is on while both hold. */
    public boolean nameValid = true;
    public boolean amountsValid = true;

    public CharacterCounterPresenter(@NonNull final CharacterCountContract.CharacterCountAware view, final String remainingLabel) {
        this.view = view;
        this.remainingLabel = remainingLabel;
    }

    /** The create form: its callbacks under the create contract's names. */
    public CharacterCounterPresenter(@NonNull final CharacterCounterContract.CharacterCountAware view, final String remainingLabel) {
        this(new CharacterCountContract.CharacterCountAware() {
            @Override
            public void clearSavedAmountError() {
                view.clearTargetError();
            }

            @Override
            public void resetTargetAmount() {
                view.setDefaultAmount();
            }

            @Override
            public void showTotalAmountNeededWarning() {
                view.showTargetRequired();
            }

            @Override
            public void showRemainingCharacters(String accessibilityInfo, int remaining, boolean valid) {
                view.updateRemaining(accessibilityInfo, remaining, valid);
            }

            @Override
            public void clearNameError() {
                view.clearNameError();
            }

            @Override
            public void showInvalidNameError() {
                view.showNameError();
            }

            @Override
            public void showSavedAmountOverLimitError(BigDecimal overMaxAmount) {
                view.showInsufficientBalance(overMaxAmount);
            }

            @Override
            public void setSaveEnabled(boolean enable) {
                view.setSaveEnabled(enable);
            }
        }, remainingLabel);
    }

    /**
     * Shows the characters left (negative past the limit). An empty name shows no error yet; a
     * name of blanks only or one past the limit shows the invalid-name error.
     */
    @Override
    public void onNameChanged(@Nullable final CharSequence name) {
        final int length = name == null ? 0 : name.length();
        final int remaining = MAX_NAME_LENGTH - length;
        final boolean withinLimit = remaining >= 0;
        view.showRemainingCharacters(remainingLabel, remaining, withinLimit);
        final boolean blank = name == null || name.toString().trim().isEmpty();
        if (length > 0 && (!withinLimit || blank)) {
            view.showInvalidNameError();
        } else {
            view.clearNameError();
        }
        nameValid = withinLimit && !blank;
        view.setSaveEnabled(nameValid && amountsValid);
    }

    /**
     * The total needed comes first: a saved amount above it shows that warning; else a saved
     * amount above what can still be set aside shows that limit. A missing total is the last one
     * given.
     */
    @Override
    public void validateAmounts(@Nullable final BigDecimal savedAmount, @Nullable final BigDecimal totalAmount) {
        final BigDecimal total = totalAmount != null ? totalAmount : this.totalAmount;
        view.clearSavedAmountError();
        amountsValid = false;
        final BigDecimal available = getAvailableAmount();
        if (savedAmount != null && total != null && total.signum() > 0 && savedAmount.compareTo(total) > 0) {
            view.showTotalAmountNeededWarning();
        } else if (savedAmount != null && available != null && savedAmount.compareTo(available) > 0) {
            view.showSavedAmountOverLimitError(available);
        } else {
            amountsValid = true;
        }
        view.setSaveEnabled(nameValid && amountsValid);
    }

    /** An empty or zero total needed goes back to the form's default. */
    @Override
    public void validateTotalAmount(@Nullable final BigDecimal totalAmount) {
        if (totalAmount == null || totalAmount.signum() <= 0) {
            view.resetTargetAmount();
        } else {
            this.totalAmount = totalAmount;
        }
    }

    /** The balance less what the other goals hold; null while the balance is unknown. */
    @Nullable
    public final BigDecimal getAvailableAmount() {
        if (balance == null) {
            return null;
        }
        final BigDecimal designated = designatedAmount != null ? designatedAmount : BigDecimal.ZERO;
        final BigDecimal own = goalSavedAmount != null ? goalSavedAmount : BigDecimal.ZERO;
        return balance.subtract(designated).add(own).max(BigDecimal.ZERO);
    }

    @Override
    public void setTargetAmount(@Nullable final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public void setSavedAmount(@Nullable final BigDecimal savedAmount) {
        this.goalSavedAmount = savedAmount;
    }

    @Override
    public void setOriginalAmount(@Nullable final BigDecimal originalAmount) {
        this.designatedAmount = originalAmount;
    }

    @Override
    public void setBalance(@Nullable final BigDecimal balance) {
        this.balance = balance;
    }

    /** The create form: the account's balance. */
    @Override
    public void setGoalAmount(@Nullable final BigDecimal availableBalance) {
        this.balance = availableBalance;
    }

    /** The create form: what the goals already hold. */
    @Override
    public void setAmountSaved(@Nullable final BigDecimal savedAmount) {
        this.designatedAmount = savedAmount;
    }
}
