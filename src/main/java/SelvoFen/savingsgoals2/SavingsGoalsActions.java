/*
 * Declares the two contracts that split savings-goal list handling. SavingsGoalsListActions edits
 * a list of ItemType rows and the goal data behind it, and SavingsGoalsAdapterCallbacks reports
 * those edits as RecyclerView-style position changes. In this code SavingsGoalsListController
 * implements the first and calls SavingsGoalsAdapter, which implements the second, for each row it
 * inserts, removes or replaces.
 */
package SelvoFen.savingsgoals2;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.savingsgoal4.SavingsGoalViewHolder;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.add.SavingGoalsAddMoneyView;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit.SavingGoalsEditView;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingGoalsTransferView;

import java.math.BigDecimal;
import java.util.List;

public interface SavingsGoalsActions {

    /**
     * Methods take the row list as an argument and change it in place; positions are indexes into
     * that list.
     */
    interface SavingsGoalsListActions {
        void removeHeaderItem(List<ItemType> list);

        void addHeaderItem(List<ItemType> list, VirtualWalletAccount.Type type);

        void removeFollowingItem(int position, List<ItemType> list);

        void updateGoalTile(int position, SavingsGoalItem item);

        /**
         * In the shown implementation, headerPosition here and in deleteGoal, setTileSelected,
         * updateGoalAfterTransfer and updateGoalAfterAdd is the row after the goal tile, so the
         * tile sits at headerPosition - 1.
         */
        void updateGoalAfterEdit(int headerPosition, int balancePosition,
                                 List<ItemType> itemList, VWSavingsGoal goal, BigDecimal current);

        void deleteGoal(int headerPosition, int balancePosition, List<ItemType> list, BigDecimal current);

        void removeDetailItem(int headerPosition, List<ItemType> list);

        void removeAddMoneyItem(int headerPosition, List<ItemType> list);

        /**
         * Here and in addTransferItem and addEditItem, headerPosition is the goal tile's own
         * index, and the new row goes directly after it.
         */
        void addAddMoneyItem(int headerPosition,
                             int balancePosition,
                             List<ItemType> items,
                             SavingGoalsAddMoneyView.SavingGoalsCallback callback);

        void addTransferItem(int headerPosition,
                             int balancePosition,
                             List<ItemType> items,
                             SavingGoalsTransferView.TransferListener listener,
                             String transferableBalance);

        void setTileSelected(int position, boolean isSelected, List<ItemType> list);

        /**
         * The position argument is the index of the balance row, which the implementation names
         * balanceIndex.
         */
        void addGoal(List<ItemType> itemList, int position, VWSavingsGoal goal, BigDecimal added);

        void updateGoalAfterTransfer(int headerPosition,
                                     int balanceIndex,
                                     List<ItemType> list,
                                     VWSavingsGoal goal,
                                     BigDecimal bigDecimal, boolean b);

        void bindHeaderItem(List<ItemType> itemList, int position, SavingsGoalViewHolder holder);

        void updateGoalAfterAdd(int headerPosition,
                                int balanceIndex,
                                List<ItemType> list,
                                VWSavingsGoal goal,
                                BigDecimal bigDecimal);

        void addEditItem(int headerPosition,
                         int balancePosition,
                         List<ItemType> items,
                         SavingGoalsEditView.Listener listener);
    }

    /**
     * Each method maps to one RecyclerView.Adapter notify call in SavingsGoalsAdapter.
     */
    interface SavingsGoalsAdapterCallbacks {
        void onItemInserted(int positionStart);

        void onItemRangeRemoved(int positionStart, int itemCount);

        void onItemChanged(int position);

        void onItemRemoved(int position);
    }
}
