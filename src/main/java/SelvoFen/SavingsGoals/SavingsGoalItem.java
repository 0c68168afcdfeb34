/*
 * Wraps one savings goal as a list item of kind 21. Amount saved, date, name, progress, total
 * needed and total reduced are read from the wrapped goal on each call, so they follow whatever
 * goal setSavingsGoal last stored. Status, enabled and completedCount live only in this item.
 */
package SelvoFen.SavingsGoals;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;

import java.time.Instant;

import java.math.BigDecimal;

public class SavingsGoalItem extends BaseGoalItem {
    public VWSavingsGoal savingsGoal;
    public int completedCount = 0;
    /**
     * Starts as NOT_STARTED (0) and is not derived from the goal's progress.
     */
    public int status = GoalStatus.NOT_STARTED;
    public boolean enabled = true;

    public SavingsGoalItem(VWSavingsGoal savingsGoal) {
        this.savingsGoal = savingsGoal;
    }

    /**
     * A null goal makes this getter and the other delegating getters throw NullPointerException.
     */
    public BigDecimal getAmountSaved() {
        return  savingsGoal.getAmountSavedSoFar();
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int getKind() {
        return ItemTypes.ITEM_TYPE_21;
    }

    public Instant getGoalDate() {
        return  savingsGoal.getSavingsGoalDate();
    }

    public String getGoalName() {
        return savingsGoal.getGoalName();
    }

    public int getProgress() {
        return  savingsGoal.getProgress();
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public VWSavingsGoal getSavingsGoal() {
        return savingsGoal;
    }

    public BigDecimal getTotalNeeded() {
        return  savingsGoal.getTotalAmountNeeded();
    }

    /**
     * Marked Nullable, so callers must handle a null passed through from the goal.
     */
    public @Nullable
    BigDecimal getTotalReduced() {
        return savingsGoal.getTotalAmountReduced();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Accepts any int; nothing restricts it to the GoalStatus values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public void setSavingsGoal(VWSavingsGoal savingsGoal) {
        this.savingsGoal = savingsGoal;
    }

    public interface GoalStatus {
            int NOT_STARTED  = 0;
            int IN_PROGRESS  = 1;
            int COMPLETED  = 2;
            int CANCELLED  = 3;
    }
}
