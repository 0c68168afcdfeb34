/*
 * Applies savings-goal edits to two lists together: the ItemType rows shown by the adapter and the
 * goals list of VWSavingsGoal, which WalletUtils keeps sorted. Each edit changes the rows and then
 * reports the affected positions through SavingsGoalsAdapterCallbacks so the RecyclerView can
 * update. The code treats a goal tile (SavingsGoalItem) as optionally followed by one panel row
 * for add-money, transfer or edit. Balance figures live in a BalanceItem row that stays unchanged
 * while the session hides amounts. New or edited goals are placed by finding the previous goal in
 * sorted order and inserting after its tile and any panel.
 */
package SelvoFen.savingsgoals2;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.SavingsGoals.AccountTypeItem;
import SelvoFen.SavingsGoals.AddMoneyModel;
import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.SavingsGoals.BaseGoalItem;
import SelvoFen.SavingsGoals.EditGoalModel;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.SavingsGoals.TransferModel;
import SelvoFen.savingsgoal4.SavingsGoalViewHolder;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.add.SavingGoalsAddMoneyView;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit.SavingGoalsEditView;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingGoalsTransferView;

import java.math.BigDecimal;
import java.util.List;
import java.util.ListIterator;

public class SavingsGoalsListController implements SavingsGoalsActions.SavingsGoalsListActions {
    public final SavingsGoalsActions.SavingsGoalsAdapterCallbacks adapter;
    /**
     * The same list object the adapter hands to its presenter; this class adds, replaces, removes
     * and re-sorts entries in place.
     */
    public final List<VWSavingsGoal> goals;

    public SavingsGoalsListController(SavingsGoalsActions.SavingsGoalsAdapterCallbacks adapter,
                                      List<VWSavingsGoal> goals) {
        this.adapter = adapter;
        this.goals = goals;
    }

    @Override
    public void removeHeaderItem(List<ItemType> list) {
        // Assumes the header is row 0; on an empty list, remove(0) throws
        // IndexOutOfBoundsException.
        list.remove(0);
        adapter.onItemRemoved(0);
    }

    @Override
    public void addHeaderItem(List<ItemType> itemList, VirtualWalletAccount.Type type) {
        int index = 0;
        itemList.add(index, new AccountTypeItem(type));
        adapter.onItemInserted(index);
    }

    @Override
    public void removeFollowingItem(int position, List<ItemType> list) {
        // Removes the row after position only when it is a BaseGoalItem other than a goal tile or
        // an EditGoalModel, so a following tile or edit row stays. The isLastPosition check keeps
        // the get at position + 1 in range.
        int removeAt = position + 1;
        if (!isLastPosition(position, list)) {
            if (list.get(removeAt) instanceof BaseGoalItem
                    && !(list.get(removeAt) instanceof SavingsGoalItem)
                    && !(list.get(removeAt) instanceof EditGoalModel)) {
                list.remove(removeAt);
                adapter.onItemRemoved(removeAt);
            }
        }
    }

    @Override
    public void updateGoalTile(int position, SavingsGoalItem item) {
        // Reset the completed count and set the status to the given position
        item.setCompletedCount(0);
        item.setStatus(position);
    }

    @Override
    public void updateGoalAfterEdit(int headerPosition, int balancePosition,
                                    List<ItemType> list, VWSavingsGoal goal, BigDecimal current) {
        // headerPosition is the open panel row, and the goal tile must sit just before it; a
        // headerPosition of 0 makes get(-1) throw.
        int validateHeaderIndex = headerPosition - 1;

        if (list.get(validateHeaderIndex) != null
                && list.get(validateHeaderIndex) instanceof SavingsGoalItem) {
            if (!isAmountHidden()) {
                BalanceItem balanceItem = (BalanceItem) list.get(balancePosition);
                balanceItem.addToBalance(current); //add diff in the balance
            }
            // Notified before the two rows are removed, so balancePosition is read against the
            // unchanged list.
            adapter.onItemChanged(balancePosition);
            // Clearing subList(h - 1, h + 1) drops the tile and its panel; for example,
            // headerPosition 4 removes rows 3 and 4, matching the range notification of 2.
            list.subList(validateHeaderIndex, headerPosition + 1).clear();
            adapter.onItemRangeRemoved(validateHeaderIndex, 2);

            // Replaces every goal whose id matches, ignoring case, then re-sorts so
            // findInsertIndex finds the edited goal at its new sorted place.
            for (ListIterator<VWSavingsGoal> iterator = goals.listIterator(); iterator.hasNext(); ) {
                VWSavingsGoal savingsGoal = iterator.next();
                if (savingsGoal.getGoalId().equalsIgnoreCase(goal.getGoalId())) {
                    iterator.set(goal);
                }
            }

            WalletUtils.sortSavingsGoals(goals);
            SavingsGoalItem item = new SavingsGoalItem(goal);

            int position = findInsertIndex(goal, list);
            list.add(position, item);
            adapter.onItemInserted(position);
        }
    }

    @Override
    public void deleteGoal(int headerPosition, int balancePosition,
                           List<ItemType> list, BigDecimal current) {

        // Unlike the edit path, the balance changes even when the tile check below fails.
        if (!isAmountHidden()) {
            BalanceItem balanceItem = (BalanceItem) list.get(balancePosition);
            balanceItem.addToBalance(current); //add diff in the balance
        }

        int validateHeaderIndex = headerPosition - 1;
        if (list.get(validateHeaderIndex) != null
                && list.get(validateHeaderIndex) instanceof SavingsGoalItem) {

            // Matching uses the tile's own goal id, ignoring case, and every matching entry is
            // removed.
            for (ListIterator<VWSavingsGoal> iterator = goals.listIterator(); iterator.hasNext(); ) {
                VWSavingsGoal savingsGoal = iterator.next();
                if (savingsGoal.getGoalId().equalsIgnoreCase(
                        ((SavingsGoalItem) list.get(validateHeaderIndex))
                                .getSavingsGoal().getGoalId())) {
                    iterator.remove();
                }
            }

            list.subList(validateHeaderIndex, headerPosition + 1).clear();
            adapter.onItemRangeRemoved(validateHeaderIndex, 2);
            adapter.onItemChanged(balancePosition);
        }
    }

    @Override
    public void removeDetailItem(int position, List<ItemType> list) {
        int removeAt = position + 1;
        if (!isLastPosition(position, list)) {
            // Removes the following row when it is a BaseGoalItem other than a goal tile or a
            // TransferModel, so an open transfer row stays.
            if (list.get(removeAt) instanceof BaseGoalItem
                    && !(list.get(removeAt) instanceof SavingsGoalItem)
                    && !(list.get(removeAt) instanceof TransferModel)) {
                list.remove(removeAt);
                adapter.onItemRemoved(removeAt);
            }
        }
    }

    @Override
    public void removeAddMoneyItem(int position, List<ItemType> list) {
        int removeAt = position + 1;
        if (!isLastPosition(position, list)) {
            // Removes the following row when it is a BaseGoalItem other than a goal tile or an
            // AddMoneyModel, so an open add-money row stays.
            if (list.get(removeAt) instanceof BaseGoalItem
                    && !(list.get(removeAt) instanceof SavingsGoalItem)
                    && !(list.get(removeAt) instanceof AddMoneyModel)) {
                list.remove(removeAt);
                adapter.onItemRemoved(removeAt);
            }
        }
    }

    @Override
    public void addAddMoneyItem(int headerPosition, int balancePosition,
                                List<ItemType> items, SavingGoalsAddMoneyView.SavingGoalsCallback callback) {
        int position = headerPosition + 1;
        // Inserts only when the tile is the last row or its next row is not already an
        // AddMoneyModel, so repeated calls add at most one such row. The row at headerPosition is
        // cast to SavingsGoalItem, so it must be a goal tile.
        if (isLastPosition(headerPosition, items)
                || !(items.get(position) instanceof AddMoneyModel)) {
            BalanceItem balanceItem = (BalanceItem) items.get(balancePosition);
            VWSavingsGoal goal = (items.get(headerPosition) != null)
                    ? ((SavingsGoalItem) items.get(headerPosition)).getSavingsGoal() : null;
            if (balanceItem != null && goal != null) {
                items.add(position, new AddMoneyModel(goal, balanceItem.getAccountType(),
                        balanceItem.getLabel(), 11, callback));
                adapter.onItemInserted(position);
            }
        }
    }

    @Override
    public void addTransferItem(int headerPosition, int balancePosition, List<ItemType> items,
                                SavingGoalsTransferView.TransferListener listener, String transferableBalance) {
        // Follows the same rule as addAddMoneyItem, with a TransferModel that also carries the
        // transferable balance string.
        int position = headerPosition + 1;
        if (isLastPosition(headerPosition, items)
                || !(items.get(position) instanceof TransferModel)) {
            BalanceItem balanceItem = (BalanceItem) items.get(balancePosition);
            VWSavingsGoal goal = (items.get(headerPosition) != null)
                    ? ((SavingsGoalItem) items.get(headerPosition)).getSavingsGoal() : null;
            if (balanceItem != null && goal != null) {
                items.add(position, new TransferModel(
                        goal, balanceItem.getAccountType(),
                        balanceItem.getLabel(), 100, transferableBalance,
                        listener));

                adapter.onItemInserted(position);
            }
        }
    }

    @Override
    public void setTileSelected(int headerPosition, boolean isSelected, List<ItemType> list) {
        int validateHeaderIndex = headerPosition - 1;
        if (list.get(validateHeaderIndex) != null
                && list.get(validateHeaderIndex) instanceof SavingsGoalItem) {
            // Writes and notifies only when the enabled state actually changes, which avoids
            // redundant rebinds.
            if (((SavingsGoalItem) list.get(validateHeaderIndex)).isEnabled() != isSelected) {
                ((SavingsGoalItem) list.get(validateHeaderIndex)).setEnabled(isSelected);
                adapter.onItemChanged(validateHeaderIndex);
            }
        }
    }

    @Override
    public void addGoal(List<ItemType> itemList, int balanceIndex, VWSavingsGoal goal, BigDecimal total) {
        // Unlike the update methods, this replaces the balance with total rather than adjusting
        // it.
        BalanceItem item = (BalanceItem) itemList.get(balanceIndex);
        if (!isAmountHidden()) {
            item.setBalance(total);
        }
        // The goal is added and sorted before findInsertIndex runs, because that method looks up
        // the goal's sorted index in goals.
        goals.add(goal);
        WalletUtils.sortSavingsGoals(goals);

        SavingsGoalItem newGoalItem = new SavingsGoalItem(goal);
        int position = findInsertIndex(goal, itemList);

        itemList.add(position, newGoalItem);
        adapter.onItemInserted(position);
        adapter.onItemChanged(balanceIndex);
    }

    @Override
    public void updateGoalAfterTransfer(int headerPosition, int balanceIndex, List<ItemType> list,
                                        VWSavingsGoal goal, BigDecimal difference, boolean isIncrease) {
        int validateHeaderIndex = headerPosition - 1;
        if (list.get(validateHeaderIndex) != null
                && list.get(validateHeaderIndex) instanceof SavingsGoalItem) {
            SavingsGoalItem savingsGoalItem = (SavingsGoalItem) list.get(validateHeaderIndex);
            savingsGoalItem.setSavingsGoal(goal);
            BalanceItem balanceItem = (BalanceItem) list.get(balanceIndex);
            if (!isAmountHidden()) {
                // Example: balance 500 with difference 120 gives 620 when isIncrease is true and
                // 380 when it is false.
                if (isIncrease) {
                    balanceItem.addToBalance(difference);
                } else {
                    balanceItem.setBalance(balanceItem.getBalance().subtract(difference));
                }
            }
            list.set(validateHeaderIndex, savingsGoalItem);
            // Only the tile row is notified, not the balance row.
            adapter.onItemChanged(validateHeaderIndex);
        }
    }

    @Override
    public void bindHeaderItem(List<ItemType> itemList, int position, SavingsGoalViewHolder holder) {
        // Skips when the list is empty or the row is null; otherwise the row at position must be a
        // BalanceItem.
        if (itemList.size() > 0 && itemList.get(position) != null && holder != null) {
            holder.showSavingsDialog((BalanceItem) itemList.get(position));
        }
    }

    @Override
    public void updateGoalAfterAdd(int headerPosition, int balanceIndex, List<ItemType> list,
                                   VWSavingsGoal goal, BigDecimal difference) {
        int validateHeaderIndex = headerPosition - 1;
        if (list.get(validateHeaderIndex) != null
                && list.get(validateHeaderIndex) instanceof SavingsGoalItem) {
            SavingsGoalItem savingsGoalItem = (SavingsGoalItem) list.get(validateHeaderIndex);
            savingsGoalItem.setSavingsGoal(goal);

            BalanceItem balanceItem = (BalanceItem) list.get(balanceIndex);
            if (!isAmountHidden()) {
                balanceItem.addToBalance(difference);
            }

            list.set(validateHeaderIndex, savingsGoalItem);
            adapter.onItemChanged(validateHeaderIndex);
        }

    }

    @Override
    public void addEditItem(int headerPosition, int balancePosition, List<ItemType> items,
                            SavingGoalsEditView.Listener listener) {

        int position = headerPosition + 1;
        if (isLastPosition(headerPosition, items)
                || !(items.get(position) instanceof EditGoalModel)) {
            BalanceItem balanceItem = (BalanceItem) items.get(balancePosition);
            VWSavingsGoal goal = (items.get(headerPosition) != null)
                    ? ((SavingsGoalItem) items.get(headerPosition)).getSavingsGoal() : null;
            if (balanceItem != null && goal != null) {
                // Edit rows also carry the current balance taken from the balance row.
                items.add(position, new EditGoalModel(goal, balanceItem.getAccountType(),
                        balanceItem.getLabel(), 12, listener, balanceItem.getBalance()));

                adapter.onItemInserted(position);
            }
        }

    }

    /**
     * Searches from row 1 for the tile with goalId. If the tile is found at index i, from becomes
     * i + 1, and the result is from when that is the end of the list or another tile, otherwise
     * from + 1 to step over one panel row. Example: rows [balance, A, A-panel, B] with goal A give
     * 3. If the id is not found, from stays 1 and the result is 1 or 2.
     */
    public final int findGoalInsertPosition(List<ItemType> list, String goalId) {
        int from = 1;
        for (int index = from; index < list.size(); index++) {
            ItemType visible = list.get(index);
            if (visible instanceof SavingsGoalItem
                    && ((SavingsGoalItem) visible).getSavingsGoal().getGoalId().equalsIgnoreCase(goalId)) {
                from = index + 1;
                break;
            }
        }
        return (from == list.size()
                || list.get(from) instanceof SavingsGoalItem)
                ? from
                : from + 1;
    }

    /**
     * Returns 0 both for the first goal and for a goal that is not in the list, so findInsertIndex
     * treats the two cases alike.
     */
    public final int indexOfGoal(VWSavingsGoal goal) {
        for (int index = 0; index < goals.size(); index++) {
            VWSavingsGoal aGoal = goals.get(index);
            if (aGoal.getGoalId().equalsIgnoreCase(goal.getGoalId())) {
                return index;
            }
        }
        return 0;
    }

    /**
     * A goal index of 0, or one not below the row count, places the tile at row 1; otherwise the
     * tile goes after the previous goal's tile. Example: sorted goals [A, B, C] with goal C give
     * index 2, so the tile goes after B's tile and any panel row that follows it.
     */
    public final int findInsertIndex(VWSavingsGoal goal, List<ItemType> list) {
        int index = indexOfGoal(goal);
        if (index > 0 && index < list.size()) {
            int prevIndex = index - 1;
            String prevGoalId = goals.get(prevIndex).getGoalId();
            return findGoalInsertPosition(list, prevGoalId);
        }
        return 1;
    }

    /**
     * True when position is the final row, for example position 4 in a list of 5; callers use it
     * to avoid reading position + 1.
     */
    public final boolean isLastPosition(int position, List<ItemType> data) {
        return ((position + 1) == data.size());
    }

    /**
     * While this is true, balance rows are not changed, but callers still send their change
     * notifications.
     */
    public final boolean isAmountHidden() {
        return SessionStorageKt.getSessionStorage().isAmountHidden();
    }
}
