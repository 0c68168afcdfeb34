/*
 * Handles the add-money panel's callbacks by editing the goals adapter's item list in place and
 * sending matching change notifications. The field position is the balance row, refreshed after
 * responses, adds and cancels; startIndex marks where the scheduled items begin for a
 * MoneyBarAdapter. Collapsing removes the panel row and refreshes the goal tile just above it.
 * After an add or an error, the empty-state listener is told the list is not empty, but only when
 * the adapter is a MoneyBarAdapter and a listener was given.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.add;

import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.savingsgoals2.SavingsGoalsActions.SavingsGoalsListActions;
import SelvoFen.savingsgoals2.SavingsGoalsAdapter.EmptyStateListener;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.moneybar3.MoneyBarAdapter;

import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

import java.math.BigDecimal;
import java.util.List;

public class SavingGoalsAddMoneyPresenter implements SavingGoalsAddMoneyView.SavingGoalsCallback {

    public final SelvoFen.adapters.GoalsAdapter<ItemType> adapter;
    public final List<ItemType> items;
    public final SavingsGoalsListActions controller;
    public final EmptyStateListener listener;
    public final int position;
    public final int startIndex;

    public SavingGoalsAddMoneyPresenter(final int startIndex, final int position, final EmptyStateListener listener, final SelvoFen.adapters.GoalsAdapter<ItemType> adapter, final SavingsGoalsListActions controller) {
        this.startIndex = startIndex;
        this.position = position;
        this.listener = listener;
        this.adapter = adapter;
        this.controller = controller;
        // The list reference is taken once, at construction, and every later edit and index lookup
        // uses it.
        this.items = adapter.getItems();
    }

    @Override
    public void onResponse(VWSavingsGoalsResponse response) {
        // The cast requires the row at position to be a BalanceItem. The lower limit takes the
        // available balance, the balance takes the amount saved so far, and the upper limit takes
        // the free-to-save balance.
        BalanceItem item = (BalanceItem) items.get(position);
        item.setLowerLimit(response.getAvailableBalance());
        item.setBalance(response.getTotalAmountSavedSoFar());
        item.setUpperLimit(response.getFreeToSaveBalance());
        adapter.notifyItemChanged(position, null);
    }

    @Override
    public void onCollapse(int itemPosition) {
        controller.setTileSelected(itemPosition, true, items);
        // The panel row sits right after its goal tile. Example: collapsing row 4 marks tile 4
        // selected, updates the goal at 3 with state 1, removes row 4 and refreshes row 3.
        final int goalPosition = itemPosition - 1;
        final ItemType item = items.get(goalPosition);
        if (item instanceof SavingsGoalItem) {
            controller.updateGoalTile(1, (SavingsGoalItem) item);
        }
        // Removal comes after the goal lookup, so goalPosition still points at the tile when it is
        // read.
        items.remove(itemPosition);
        adapter.notifyItemRemoved(itemPosition);
        adapter.notifyItemChanged(goalPosition);
    }

    @Override
    public void onAddMoney(final int position, final VWSavingsGoal savingsGoal, final BigDecimal amount) {
        // The parameter position is the goal's row, while this.position is the balance row
        // refreshed next.
        controller.updateGoalAfterAdd(position, this.position, items, savingsGoal, amount);
        adapter.notifyItemChanged(this.position, null);

        if (adapter instanceof MoneyBarAdapter && listener != null) {
            ((MoneyBarAdapter) adapter).setScheduledItems(adapter.getItems().subList(startIndex, adapter.getItems().size()));
            listener.onEmptyStateChanged(false);
        }
    }

    @Override
    public void onShowTransfer(int itemPosition) {
        controller.setTileSelected(itemPosition, false, items);
    }

    @Override
    public void onCancel() {
        adapter.notifyItemChanged(position, null);
    }

    /**
     * Uses the same MoneyBarAdapter-and-listener guard as onAddMoney, and is shared by onError.
     */
    public final void hideProgress() {
        if (adapter instanceof MoneyBarAdapter
                && listener != null) {
            listener.onEmptyStateChanged(false);
        }
    }

    @Override
    public void onError() {
        hideProgress();
    }

}
