/*
 * Groups the interfaces of the budget category screen. BudgetCategoriesView is implemented by
 * BudgetCategoriesFragment, CategoryPageModel lists the calls the fragment makes on its binding
 * model, and ClearSelectionListener is implemented by CategoryAdapter to unselect every row.
 */
package SelvoFen.budgetcategories;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.spending.SpendingContract.SpendingListener;
import SelvoFen.spending.SpendingContract.SpendingView;

import java.math.BigDecimal;

/**
 * Budget Categories MVP Contract
 */
public interface BudgetCategoriesContract {

    interface ClearSelectionListener {
        void clearSelections();
    }

    interface BudgetCategoriesView extends SpendingListener {
        void setCategoryAdapter(@NonNull CategoryAdapter adapter);
        void showExistingCategoryDialog(@NonNull final SpendingBudgetActivity category);
        /**
         * The fragment's implementation shows the chart only when the category and its details are
         * non-null, and shows a "nothing spent" text when totalSpent equals zero.
         */
        void showCategorySpending(SpendingBudgetActivity category, BigDecimal totalSpent, final String spendingAccountId);
        void showFailureDialog();
        void showLoading();
        void hideLoading();
        String getStringResource(@StringRes int id);
        /**
         * In the fragment, categories that have sub-categories produce no navigation.
         */
        void fetchSubCategories(@NonNull final SpendingBudgetActivity category);
        void openCategoryEditor(SpendingBudgetActivity category);
    }

    interface CategoryPageModel extends SpendingView {

        /**
         * Receives the navigation arguments that reach the fragment on entering the page, before
         * any chart is shown.
         */
        void setCategoryArgs(@NonNull CategoryPickerArgs args);
        BigDecimal getAmount();
        String getTitleText();
        void setLoading(boolean isLoading);
        void saveCategory(@NonNull final SpendingBudgetActivity category);
    }
}
