/*
 * Pairs the list view and the presenter of the money bar page. The presenter decides which rows
 * stand where and calls View2 to change them, while Presenter holds the calls the view side makes
 * to switch tabs, set data and redraw the header rows.
 */
package SelvoFen.moneybar3;

import SelvoFen.ActionItems.ItemType;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;

import java.util.List;

/**
 * The contract definitions
 */
public interface MoneyBarContract {

    /**
     * View interface for the contract
     */
    public interface View2 {
        void replaceFirstItem(ItemType item);

        /**
         * The adapter writes these rows from position 3 on.
         */
        void setSavingsItems(final List<ItemType> items);

        /**
         * indexFrom is the first position written; rows past the end are appended.
         */
        void insertItems(final List<ItemType> items,
                         final int indexFrom);

        void removeTransferItems();

        void replaceTabItem(ItemType item);

        void notifyCompleted();

        void replaceItem(int i,
                         ItemType type);

        void removeListItems();

        void replaceTransferItem(ItemType item);

        void setItems(List<ItemType> items);
    }

    /**
     * Presenter interface for the contract
     */
    public interface Presenter {

        void showGoalsHeader();

        void refreshTabItems();

        void expandOptions();

        void showAddGoalButton();

        void collapseOptions();

        void refreshCollapsedItems();

        void setScheduledTransactions(final VWScheduledTransactionsResponse scheduledTransactions);

        void setCollapsedItems(final List<ItemType> items);

        void showGoalsList(List<ItemType> data);
    }
}
