/*
 * Carries the state of an edit-goal screen as a list item of kind 23. The goal, wallet type, name,
 * listener and original amount are final and set once by the constructor. pendingAmount, progress
 * and goalNote can change through setters, and pendingAmount and goalNote are null until set.
 */
package SelvoFen.SavingsGoals;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit.SavingGoalsEditView;

import java.math.BigDecimal;

public class EditGoalModel extends BaseGoalItem {

    public final VirtualWalletAccount.Type walletType;
    public final String goalName;
    public final SavingGoalsEditView.Listener editCallback;
    /**
     * Kept unchanged for the life of the object, so it stays available next to pendingAmount after
     * edits.
     */
    public final BigDecimal originalAmount;
    public final VWSavingsGoal savingsGoal;
    public BigDecimal pendingAmount;
    public int progress;
    public String goalNote;

    public EditGoalModel(VWSavingsGoal savingsGoal, VirtualWalletAccount.Type walletType, String goalName, int progress, SavingGoalsEditView.Listener editCallback, BigDecimal originalAmount) {
        this.savingsGoal = savingsGoal;
        this.walletType = walletType;
        this.goalName = goalName;
        this.progress = progress;
        this.editCallback = editCallback;
        this.originalAmount = originalAmount;
    }

    public String getGoalName() {
        return goalName;
    }

    public VirtualWalletAccount.Type getWalletType() {
        return walletType;
    }

    @Override
    public int getKind() {
        return ItemTypes.ITEM_TYPE_23;
    }

    public BigDecimal getPendingAmount() {
        return pendingAmount;
    }

    public int getProgress() {
        return progress;
    }

    public String getGoalNote() {
        return goalNote;
    }

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public SavingGoalsEditView.Listener getEditCallback() {
        return editCallback;
    }

    public VWSavingsGoal getSavingsGoal() {
        return savingsGoal;
    }

    public void setPendingAmount(BigDecimal amount) {
        this.pendingAmount = amount;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setGoalNote(String note) {
        this.goalNote = note;
    }

    /**
     * Extends ItemTypes, so the kind constants are reachable here too; EDIT_12 has the same value
     * as AddMoneyModel's ACTIVITY_12, so the number alone does not tell the two apart.
     */
    public interface EditGoalActivityTypes extends ItemTypes {
        int EDIT_12 = 12;
        int EDIT_15 = 15;
    }
}
