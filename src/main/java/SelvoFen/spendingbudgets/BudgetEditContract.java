/*
 * View2 is the set of UI operations the screen implements. The presenter calls them to show or
 * hide sections, dialogs, the budget list and category data, and to start navigation events.
 * Presenter is the set of operations the view calls back: selection, lifecycle, budget amount and
 * date range. BudgetEditFragment implements View2 and reaches its presenter only through this
 * interface.
 */
package SelvoFen.spendingbudgets;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.spending.SpendingContract;
import SelvoFen.spendingbudget2.ListItem;
import SelvoFen.spendingbudget2.SpendingBudgetDetail;

import java.time.LocalDate;

import java.math.BigDecimal;
import java.util.List;

public interface BudgetEditContract extends SpendingContract  {

    interface View2 extends SpendingListener {

        void refreshBudget();

        void showBudgetList(List<ListItem> data);

        void showServiceError();

        void showServiceUnavailableError();

        void hideSummary();

        void hideChart();

        void hideEmptyState();

        void hideCard();

        void hideAddButton();

        void showLoading();

        void showEmptyState();

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * When refresh is true the view shows its loading state while the category is bound.
         */
        void bindCategory(SpendingBudgetActivity category, boolean refresh);

        void postCategoryEvent(CategoryPickerArgs categoryPickerArgs);

        void postBudgetEvent(SpendingBudgetDetail spendingBudgetDetail);

        void setExpanded(boolean expanded);

        void setAmount(BigDecimal budgetAmount);

        void setEditable(boolean editable);

        String getNoBudgetText();

        String getHeaderText();

    }

    interface Presenter extends SpendingView {
        /**
         * The view passes the incoming page state here before it binds the category's data.
         */
        void selectItem(BudgetItemState item);

        void clearSelection();

        String getCategoryName();

        void onStart();

        void onPause();

        void onStop();

        boolean isBudgetVisible();

        void reset();

        void setBudgetAmount(BigDecimal budgetAmount);
        /**
         * BudgetEditFragment calls setEndDate, then setStartDate, both with the category's own
         * date.
         */
        void setStartDate(LocalDate date);
        void setEndDate(LocalDate date);

        BigDecimal getAverageSpend();

        BigDecimal getBudgetAmount();
    }
}
