/*
 * Declares the two sides of the subcategory screen. View2 lists the show, hide, error and
 * navigation callbacks that a page such as SpendingAndBudgetsSubcategoryFragment implements.
 * PresenterContract lists the presenter side's subcategory list, title, date-change and selection
 * operations.
 */
package SelvoFen.spendingbudgets2;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.spending.SpendingContract;
import SelvoFen.spendingbudget2.ListItem;
import SelvoFen.spendingbudget2.SpendingBudgetDetail;

import java.time.LocalDate;

import java.util.List;

public interface SpendingBudgetsContract extends SpendingContract {
    public interface View2 extends SpendingContract.SpendingListener {
        void hideBarChart();

        void hideLoading();

        void hideSpendingSummary();

        void hideSummary();

        void hideTotals();

        String getTotalSpentLabel();

        void onSubcategorySelected(SpendingBudgetDetail spendingBudgetDetail);

        void onTransactionsRequested(CategoryPickerArgs categoryPickerArgs);

        void showBarChart();

        void showServiceError();

        void showSpendingSummary();

        void showSubcategories(List<ListItem> list);

        void showUnavailableError();

        /**
         * selectionEnabled is written to the page's binding; the fragment passes false when its
         * page data arrives.
         */
        void updateSelectedCategory(SpendingBudgetActivity spendingBudgetActivity, boolean selectionEnabled);
    }

    public interface PresenterContract extends SpendingContract.SpendingView {
        List<SpendingBudgetActivity> getSubcategories();

        String getTitle();

        /**
         * The fragment calls onEndDateChanged before onStartDateChanged, both with the same date.
         */
        void onEndDateChanged(LocalDate localDate);

        void onMonthChanged();

        void onStartDateChanged(LocalDate localDate);

        void setSelectedSubcategory(SpendingBudgetActivity spendingBudgetActivity);
    }
}
