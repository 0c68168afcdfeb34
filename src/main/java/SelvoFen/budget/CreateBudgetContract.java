/*
 * Defines the two sides of the create-budget screen. The presenter receives user events such as
 * amount edits, category choices, picker requests and save requests. It answers by calling the
 * view's display methods for loading, errors, the amount, the save button, the category picker and
 * completion.
 */
package SelvoFen.budget;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.spending.SpendingContract;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;

import java.math.BigDecimal;

public interface CreateBudgetContract {
    /*
		View interface for the CreateBudgetFragment to implement.
	 */
    public interface View2 extends SpendingContract.SpendingListener{
        void showCategoryDetails(SpendingBudgetActivity item, String detail);
        void setupViews();
        void showServiceError();
        void showLoading();
        void hideLoading();
        void setAmount(BigDecimal amount);
        void setSaveButtonEnabled(boolean enabled);
        void showMinimumAmountError();
        void hideAmountError();
        void showCategories(CategoryPickerArgs categories);
        void showBudgetCreated();
    }

    /*
		Presenter interface for handling model interactions.
	   */
    public interface Presenter{
        /**
         * The category may be null before one is chosen, and the presenter then keeps save
         * disabled even for a valid amount.
         */
        void onAmountChanged(VWSpendingAndBudgetsCategory category, BigDecimal amount);
        void onRetry();
        void onCategorySelected(@NonNull SpendingBudgetActivity category, @NonNull BigDecimal amount);
        void onCategoriesRequested();
        void onSaveBudget(@NonNull VWSpendingAndBudgetsCategory category, BigDecimal amount);
    }
}
