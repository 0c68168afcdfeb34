package SelvoFen.spending2;

import SelvoFen.ActionItems.ItemType;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;

import java.time.LocalDate;

import java.util.List;
import java.util.Map;

public interface SpendingContract extends SelvoFen.spending.SpendingContract {

    /**
     * Presenter extends the parent contract's SpendingView interface, so implementations must also
     * cover its methods.
     */
    interface Presenter extends SelvoFen.spending.SpendingContract.SpendingView {

        /**
         * The third argument is kept as the current-month flag; when false, a transfer item is
         * added to the list.
         */
        void showSpending(LocalDate date,
                Map<String, VWSpendingAndBudgetsDetails> spending,
                boolean hasCurrentMonth);

        /**
         * Updates the view's tab selection to Spending.
         */
        void selectSpendingTab(int previousCategory);

        /**
         * Updates the view's tab selection to Budget.
         */
        void selectBudgetTab(int previousCategory);

        /**
         * Updates the view's mode
         */
        void setMode(final int selectedMode);

        /**
         * Switches to {@code newMonth} and rebuilds the displayed items through
         * {@link View2#showItems(List)}.
         *
         * @param newMonth The new month to show Spend & Budgets details for.
         */
        void onMonthChanged(LocalDate newMonth, boolean isCurrentMonth);
    }

    interface View2 extends SelvoFen.spending.SpendingContract.SpendingListener {

        void showItems(List<ItemType> items);

        /**
         * Called for both overview failures and failed spending fetches.
         */
        void showError();
    }
}
