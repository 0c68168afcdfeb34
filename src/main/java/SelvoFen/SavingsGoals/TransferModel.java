/*
 * Carries the state of a transfer screen for one savings goal as a list item of kind 24. The
 * constructor sets the goal, account type, goal name, quantity, label and listener. The rest
 * starts at Java defaults, covering the amount, destinations, memo, note, receipt, amount options
 * and selector items. The exceptions are visible and enabled, which start true, and position and
 * selectedIndex, which start at -1. Every field is public and has a plain setter and getter, with
 * no checks or derived values.
 */
package SelvoFen.SavingsGoals;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingGoalsTransferView;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SelectableAmountItem;

import java.math.BigDecimal;
import java.util.List;

public class TransferModel extends BaseGoalItem {

    /**
     * Not final, unlike the callbacks in the add-money and edit models, so setTransferCallback can
     * replace it.
     */
    public SavingGoalsTransferView.TransferListener transferCallback;
    /**
     * Set by the constructor and by setQuantity; count below is a separate value set only through
     * setCount.
     */
    public int quantity;
    public String label;
    /**
     * Own field that hides BaseGoalItem.accountType; the overridden getter and setter both use it,
     * so the base-class field is never written through them.
     */
    public VirtualWalletAccount.Type accountType;
    public boolean visible = true;
    public boolean enabled = true;
    public String goalName;
    public BigDecimal amount;
    /**
     * Backs setSelectedCount and getSelectedCount; it starts at -1 and is separate from both
     * selectedIndex and count.
     */
    public int position = -1;
    public int count;
    /**
     * False by default; setValid is the only method that changes it, so nothing here computes
     * validity from the amount or the selection.
     */
    public boolean valid;
    public String sourceLabel;
    public TransferDestination sourceDestination;
    public String note;
    public String memo;
    /**
     * False until setConfirmed(true) is called; no method here resets it on its own.
     */
    public boolean confirmed;
    public int progress;
    public int selectedIndex = -1;
    /**
     * Null until setReceipt stores a TransferReceipt.
     */
    public TransferReceipt receipt;
    /**
     * Stored by reference, as items below is, so changes made to the passed list show through the
     * getters.
     */
    public List<SelectableAmountItem> options;
    public TransferDestination targetDestination;
    public List<BaseSelectorItem> items;
    public String title;
    public VWSavingsGoal savingsGoal;

    /**
     * The parameters come in this order: goal, account type, name, quantity, label, then the
     * listener. Amount stays null and progress stays zero.
     */
    public TransferModel(VWSavingsGoal goal, VirtualWalletAccount.Type accountType, String goalName, int quantity, String label, SavingGoalsTransferView.TransferListener callback) {
        this.goalName = goalName;
        this.quantity = quantity;
        this.label = label;
        this.transferCallback = callback;
        this.savingsGoal = goal;
        this.accountType = accountType;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Writes position, not a field named selectedCount; getSelectedCount reads the same position.
     */
    public void setSelectedCount(int position) {
        this.position = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSourceLabel(String sourceLabel) {
        this.sourceLabel = sourceLabel;
    }

    public void setSourceDestination(TransferDestination sourceDestination) {
        this.sourceDestination = sourceDestination;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setReceipt(TransferReceipt receipt) {
        this.receipt = receipt;
    }

    public void setTransferCallback(SavingGoalsTransferView.TransferListener transferCallback) {
        this.transferCallback = transferCallback;
    }

    public void setOptions(List<SelectableAmountItem> options) {
        this.options = options;
    }

    public void setTargetDestination(TransferDestination targetDestination) {
        this.targetDestination = targetDestination;
    }

    public void setItems(List<BaseSelectorItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSavingsGoal(VWSavingsGoal savingsGoal) {
        this.savingsGoal = savingsGoal;
    }

    @Override
    public VirtualWalletAccount.Type getAccountType() {
        return accountType;
    }

    /**
     * Overrides the base setter so the value lands in this class's field, which is the one
     * getAccountType reads.
     */
    @Override
    public void setAccountType(VirtualWalletAccount.Type accountType) {
        this.accountType = accountType;
    }

    public String getGoalName() {
        return goalName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * getActivityType is not overridden, so this item still reports BaseActivityTypes.NONE.
     */
    @Override
    public int getKind() {
        return ItemTypes.ITEM_TYPE_24;
    }

    public int getSelectedCount() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSourceLabel() {
        return sourceLabel;
    }

    public TransferDestination getSourceDestination() {
        return sourceDestination;
    }

    public String getMemo() {
        return memo;
    }

    public int getProgress() {
        return progress;
    }

    public String getNote() {
        return note;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getLabel() {
        return label;
    }

    public TransferReceipt getReceipt() {
        return receipt;
    }

    public SavingGoalsTransferView.TransferListener getTransferCallback() {
        return transferCallback;
    }

    public List<SelectableAmountItem> getOptions() {
        return options;
    }

    public TransferDestination getTargetDestination() {
        return targetDestination;
    }

    public List<BaseSelectorItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public VWSavingsGoal getSavingsGoal() {
        return savingsGoal;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isValid() {
        return valid;
    }
}
