/*
 * View and presenter interfaces for the budget transactions page; the presenter loads the data and
 * drives the view through loading, list, empty-state and editor calls.
 */
package SelvoFen.spendingbudget2;

import androidx.annotation.NonNull;
import SelvoFen.budgetcategories.CategoryPickerArgs;

/**
 * Presenter / view contracts for the Spending Budget transactions view.
 */
public interface SpendingBudgetContract {

    interface Presenter {

        String getTitle();

        String getSubtitle();

        /**
         * Must be called before loadTransactions, which has nothing to load otherwise.
         */
        void setBudget( @NonNull SpendingBudgetDetail clickedItem );

        void loadTransactions();
    }

    interface View2 {
        void showLoading();

        void hideLoading();

        void showTransactions( @NonNull TransactionsAdapter adapter );

        void showEmptyState();

        void openTransactionEditor( CategoryPickerArgs query );
    }
}
