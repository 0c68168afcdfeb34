/*
 * Carries the state of an add-money screen for one savings goal as a list item of kind 22. The
 * constructor fixes the goal name, wallet type and view callback, and seeds the goal and progress.
 * Everything else keeps its Java default until a setter runs, including the amount, the source and
 * target destinations, the selector items, the memo and the transfer summary. Fields are public as
 * well as behind setters, so a caller may write either way with the same effect. No method checks
 * or derives values, and each getter returns exactly what was last stored.
 */
package SelvoFen.SavingsGoals;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.add.SavingGoalsAddMoneyView;

import java.math.BigDecimal;
import java.util.List;

public class AddMoneyModel extends BaseGoalItem {

    public final String placeholder = "";
    public final String goalName;
    /**
     * Final and separate from the inherited accountType; getWalletType reads this one, and nothing
     * in this class writes the inherited field.
     */
    public final VirtualWalletAccount.Type walletType;
    public final SavingGoalsAddMoneyView.SavingGoalsCallback viewCallback;
    /**
     * Null until setAmount is called, since the constructor does not set it.
     */
    public BigDecimal amount;
    public int progress;
    /**
     * Starts at -1 and changes only through setIndex; selectedIndex below is a separate field with
     * the same starting value.
     */
    public int index = -1;
    public int selectedCount;
    public String label;
    public TransferDestination sourceDestination;
    /**
     * Stored by reference, so later changes to the list that was passed in show through getItems.
     */
    public List<BaseSelectorItem> items;
    public boolean loading;
    public String title;
    public String subtitle;
    public boolean transferEnabled;
    public int selectedIndex = -1;
    public String memo;
    /**
     * Null until setTransferSummary runs, since the constructor leaves it unset.
     */
    public TransferSummary transferSummary;
    public TransferDestination targetDestination;
    public VWSavingsGoal savingsGoal;
    /** The wallet account the money is added from. */
    public String accountId;

    /**
     * The goal passed here can later be replaced with setSavingsGoal, while walletType, goalName
     * and viewCallback cannot change.
     */
    public AddMoneyModel(VWSavingsGoal savingsGoal, VirtualWalletAccount.Type walletType, String goalName, int progress, SavingGoalsAddMoneyView.SavingGoalsCallback viewCallback) {
        this.savingsGoal = savingsGoal;
        this.walletType = walletType;
        this.goalName = goalName;
        this.progress = progress;
        this.viewCallback = viewCallback;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSourceDestination(TransferDestination sourceDestination) {
        this.sourceDestination = sourceDestination;
    }

    public void setItems(List<BaseSelectorItem> items) {
        this.items = items;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTransferEnabled(boolean transferEnabled) {
        this.transferEnabled = transferEnabled;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTransferSummary(TransferSummary transferSummary) {
        this.transferSummary = transferSummary;
    }

    public void setTargetDestination(TransferDestination targetDestination) {
        this.targetDestination = targetDestination;
    }

    public void setSavingsGoal(VWSavingsGoal savingsGoal) {
        this.savingsGoal = savingsGoal;
    }

    public String getGoalName() {
        return goalName;
    }

    public VirtualWalletAccount.Type getWalletType() {
        return walletType;
    }

    /**
     * The kind comes from BaseGoalItem.ItemTypes; getActivityType is not overridden, so it still
     * reports BaseActivityTypes.NONE.
     */
    @Override
    public int getKind() {
        return ItemTypes.ITEM_TYPE_22;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getIndex() {
        return index;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getProgress() {
        return progress;
    }

    public String getLabel() {
        return label;
    }

    public TransferDestination getSourceDestination() {
        return sourceDestination;
    }

    public List<BaseSelectorItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getMemo() {
        return memo;
    }

    public TransferSummary getTransferSummary() {
        return transferSummary;
    }

    public SavingGoalsAddMoneyView.SavingGoalsCallback getViewCallback() {
        return viewCallback;
    }

    public TransferDestination getTargetDestination() {
        return targetDestination;
    }

    public VWSavingsGoal getSavingsGoal() {
        return savingsGoal;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isTransferEnabled() {
        return transferEnabled;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Extends ItemTypes, so the six ITEM_TYPE constants are also reachable through this interface,
     * beside the three activity values 11, 12 and 14.
     */
    public interface AddMoneyActivityTypes extends ItemTypes {
        int ACTIVITY_11 = 11;
        int ACTIVITY_12  = 12;
        int ACTIVITY_14 = 14;
    }
}
