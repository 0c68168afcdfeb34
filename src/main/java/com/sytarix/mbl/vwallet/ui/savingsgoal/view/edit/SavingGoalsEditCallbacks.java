/*
 * Applies the results of an inline goal edit tile back to the list shown by a goals adapter. The
 * edit view calls these methods. Each one either updates an entry in the adapter's item list and
 * notifies the adapter, or hands the list to the interactor to change. The field position marks
 * the balance header row and is shared by onBalancesLoaded and the interactor calls. It moves down
 * by one when a header item is added after remainingGoals has become empty.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.savingsgoals2.SavingsGoalsActions;
import SelvoFen.savingsgoals2.SavingsGoalsAdapter;
import SelvoFen.moneybar3.MoneyBarAdapter;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalListPresenter;

import java.math.BigDecimal;
import java.util.List;

public class SavingGoalsEditCallbacks implements SavingGoalsEditView.Listener {
    private final SavingsGoalsAdapter.EmptyStateListener parentScreen;
    private final GoalsAdapter<ItemType> adapter;
    private final List<VWSavingsGoal> remainingGoals;
    private final List<ItemType> goals;
    private final SavingsGoalListPresenter navigator;
    private final SavingsGoalsActions.SavingsGoalsListActions interactor;
    private final VirtualWalletAccount.Type accountType;
    private int position;

    public SavingGoalsEditCallbacks(int position, SavingsGoalsAdapter.EmptyStateListener parentScreen,
                                    GoalsAdapter<ItemType> adapter,
                                    SavingsGoalsActions.SavingsGoalsListActions interactor,
                                    SavingsGoalListPresenter navigator, VirtualWalletAccount.Type type, List<VWSavingsGoal> remainingGoals) {
        this.position = position;
        this.parentScreen = parentScreen;
        this.adapter = adapter;
        this.interactor = interactor;
        // goals is the list returned by getItems at construction. Later methods read and remove
        // entries by adapter index, so its indices must match the adapter's rows.
        this.goals = adapter.getItems();
        this.navigator = navigator;
        accountType = type;
        this.remainingGoals = remainingGoals;
    }

    @Override
    public void onBalancesLoaded(final VWSavingsGoalsResponse balancesEntity) {
        // The row at position must be a BalanceItem, or this cast throws ClassCastException.
        final BalanceItem header = (BalanceItem) goals.get(position);
        header.setLowerLimit(balancesEntity.getAvailableBalance());
        header.setBalance(balancesEntity.getTotalAmountSavedSoFar());
        header.setUpperLimit(balancesEntity.getFreeToSaveBalance());
        adapter.notifyItemChanged(position, null);
    }

    @Override
    public void onAmountAdded(final int pos, final BigDecimal amount) {
        // When the adapter is a MoneyBarAdapter and a parent screen exists, the parent is told to
        // switch to its empty state and nothing is deleted.
        if (adapter instanceof MoneyBarAdapter && parentScreen != null) {
            parentScreen.onEmptyStateChanged(true);
            return;
        }
        interactor.deleteGoal(pos, position, goals, amount);

        // With no remaining goals, a header item is added and position grows by one, e.g. from 0
        // to 1, before the navigator is given the new value.
        if (remainingGoals.size() == 0) {
            position++;
            interactor.addHeaderItem(adapter.getItems(), accountType);
            navigator.setPosition(position);

        }
    }

    @Override
    public void onGoalRemoved(final int pos) {
        // pos is the edit row's adapter position, and the row above it is read, so pos must be at
        // least 1. If that row is a goal tile it is updated before the edit row is removed, then
        // refreshed, e.g. removing row 4 refreshes row 3.
        final ItemType item = goals.get(pos - 1);
        if (item instanceof SavingsGoalItem) {
            interactor.updateGoalTile(3, (SavingsGoalItem) item);
        }
        goals.remove(pos);
        adapter.notifyItemRemoved(pos);
        adapter.notifyItemChanged(pos - 1);
    }

    @Override
    public void onGoalEdited(final int pos, final VWSavingsGoal savingsGoal, final BigDecimal amount) {
        if (adapter instanceof MoneyBarAdapter && parentScreen != null) {
            parentScreen.onEmptyStateChanged(true);
            return;
        }
        interactor.updateGoalAfterEdit(pos, position, goals, savingsGoal, amount);
    }
}
