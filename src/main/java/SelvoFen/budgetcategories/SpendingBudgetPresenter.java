/*
 * Drives the spending-budget category picker: setCategoryArgs stores the picker arguments, builds
 * the adapter and sets the selected month, and later callbacks read that shared state. A category
 * tap is routed by the action string, either to a check for an existing budget or to a budget
 * update sent through budgetService. The loading callbacks merge overview and spending maps, find
 * the selected category and show its spending. setCategoryArgs must run before onCategorySelected
 * and onOverviewLoaded, because both dereference state it sets.
 */
package SelvoFen.budgetcategories;

import SelvoFen.analytics.SpendingBudgetsEvent;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.spendingbudget3.SpendingBudgetRequestCache;
import SelvoFen.vwallet.AccountState;
import androidx.annotation.NonNull;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.spending.SpendingPresenter;

import android.text.TextUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWSpendingBudgetUpdateBudgetRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.time.LocalDate;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpendingBudgetPresenter extends SpendingPresenter
        implements BudgetCategoriesContract.CategoryPageModel, CategorySelectionListener {

    /**
     * Assigned only when the picker arguments carry items, and selectCategory calls
     * clearSelections on it, so that path needs a non-empty item list first.
     */
    public CategoryAdapter categoryAdapter;
    public SpendingBudgetActivity selectedCategory;

    public final BudgetCategoriesContract.BudgetCategoriesView view;
    public final SpendingBudgetApi budgetService;

    /**
     * Stays null until setCategoryArgs runs; onCategorySelected and getTitleText switch on its
     * action, and a switch on a null String throws NullPointerException.
     */
    public CategoryPickerArgs budgetDetails = null;
    /**
     * Comes from the picker date or today; onDetailsLoaded and loadSpendingForMonth skip their
     * month work while it is null.
     */
    public LocalDate selectedMonth;

    /**
     * Starts as the total spent from the picker arguments and is overwritten by averageSpendOver
     * in onOverviewLoaded; getAmount returns whichever value was set last.
     */
    public BigDecimal budgetAmount;
    /**
     * Each details response replaces its whole contents; onOverviewLoaded copies in only the keys
     * the overview map lacks.
     */
    public final Map<String, VWSpendingDetails> spendingDetailsByCategory =
            new HashMap<>();

    public SpendingBudgetPresenter(
            BudgetCategoriesContract.BudgetCategoriesView view,
            boolean hideAmounts,
            String groupId,
            SpendingBudgetApi budgetService
    ) {
        // The same service goes to the superclass and is also kept here for updateBudget.
        super(hideAmounts, groupId, budgetService);
        this.view = view;
        this.budgetService = budgetService;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The loading indicator is shown and loadData runs for both flag values; only true first
        // cancels the cached requests.
        view.showLoading();
        if (isLoading) {
            clearCaches();
        }
        loadData();
    }

    @Override
    public void onDetailsLoaded(VWSpendingDetailsResponse response) {
        if (response != null) {
            // A response with null spendDetails leaves the previous map contents in place.
            if (response.spendDetails() != null) {
                spendingDetailsByCategory.clear();
                spendingDetailsByCategory.putAll(response.spendDetails());
            }
            if (selectedMonth != null) {
                // Passes the last day and then the first day of selectedMonth's month; for a
                // 30-day month that is day 30, then day 1.
                super.loadSpendingRange(
                        selectedMonth.withDayOfMonth(selectedMonth.lengthOfMonth()),
                        selectedMonth.withDayOfMonth(1)
                );
            }
        } else {
            // A null response counts as a failure, the same as onDetailsError.
            view.hideLoading();
            view.showFailureDialog();
        }
    }

    @Override
    public void onDetailsError(Throwable error) {
        view.hideLoading();
        view.showFailureDialog();
    }

    @Override
    public void setCategoryArgs(@NonNull CategoryPickerArgs args) {
        budgetDetails = args;

        // With no items, no adapter, category, month or amount is set, and the editor opens with
        // no category.
        if (!args.getItems().isEmpty()) {
            categoryAdapter = new CategoryAdapter(args.getItems(), this);
            view.setCategoryAdapter(categoryAdapter);

            // A null category keeps whatever selection was already held.
            if (budgetDetails.getCategory() != null) {
                selectedCategory = budgetDetails.getCategory();
            }

            selectedMonth = budgetDetails.getDate() != null ? budgetDetails.getDate() : LocalDate.now();
            if (args.getTotalSpent() != null) {
                budgetAmount = args.getTotalSpent();
            }
        } else {
            view.openCategoryEditor(null);
        }
    }

    @Override
    public void onCategorySelected(@NonNull SpendingBudgetActivity category) {
        String action = budgetDetails.getAction();
        // An action other than these three does nothing.
        switch (action) {
            case "select category":
                selectCategory(category);
                break;
            case "edit category":
                selectedCategory = category;
                // falls through: an edited category is saved the same way as an updated one
            case "update category":
                updateBudgetCategory(category);
                break;
        }
    }

    @Override
    public BigDecimal getAmount() {
        return budgetAmount;
    }

    @Override
    public void saveCategory(@NonNull SpendingBudgetActivity category) {
        view.fetchSubCategories(category);
    }

    @Override
    public void onOverviewLoaded(VWSpendingAndBudgetsResponse budgetsData) {
        // Loading is hidden first, so the failure dialog below also appears with the indicator
        // gone.
        view.hideLoading();

        Map<String, VWSpendingAndBudgetsDetails> monthlyDetails =
                new HashMap<>();

        // A null response or null details map still continues, starting from an empty map.
        if (budgetsData != null && budgetsData.spendBudgetDetails() != null) {
            monthlyDetails.putAll(budgetsData.spendBudgetDetails());
        }

        if (!spendingDetailsByCategory.isEmpty()) {
            for (Map.Entry<String, VWSpendingDetails> entry :
                    spendingDetailsByCategory.entrySet()) {
                // Overview entries win on a shared key. If the overview has key A and spending has
                // A and B, A stays from the overview and B is built from the spending total and
                // categories.
                if (!monthlyDetails.containsKey(entry.getKey())) {
                    monthlyDetails.put(entry.getKey(),
                            VWSpendingAndBudgetsDetails.create(entry.getValue().totalSpending(),
                                    entry.getValue().categories()));
                }
            }
        }
        // startMonth and today are not declared here and come from the superclass.
        fillMissingMonths(monthlyDetails, startMonth, today);

        // selectedCategory is dereferenced, so it must have been set by setCategoryArgs or an edit
        // action.
        VWSpendingAndBudgetsCategory category =
                findByYodleeCategory(
                        monthlyDetails,
                        selectedMonth,
                        selectedCategory.getCategory().yodleeCategoryId()
                );

        if (category != null) {
            SpendingBudgetActivity categoryItem = new SpendingBudgetActivity(category);
            // This replaces the picker's total, so getAmount returns the averageSpendOver result
            // from here on.
            budgetAmount = averageSpendOver(monthlyDetails, category, 6);

            view.showCategorySpending(categoryItem,
                    remainingAmount(category),
                    budgetsData != null ? budgetsData.groupId() : null);
        } else {
            // No match leaves budgetAmount as it was.
            view.showFailureDialog();
        }
    }

    @Override
    public void onOverviewError(Throwable error) {
        view.hideLoading();
        view.showFailureDialog();
    }

    public final void clearCaches() {
        // The cancel runs on the class SpendingBudgetRequestCache, not on state held by this
        // presenter.
        SpendingBudgetRequestCache.cancelAllRequests();
    }

    public final void loadSpendingForMonth() {
        if (selectedMonth != null) {
            // The key is the ISO form of the month's first day from LocalDate.toString, in
            // yyyy-MM-dd form.
            SpendingBudgetRequestCache.removeTransactionsRequest(
                    selectedMonth.withDayOfMonth(1).toString());
        }
    }

    /**
     * Does nothing until budgetDetails is set. Null category options count as no match, so the
     * editor opens.
     */
    public final void selectCategory(SpendingBudgetActivity category) {
        if (budgetDetails != null) {
            List<VWSpendingAndBudgetsCategory> categories = budgetDetails.getCategoryOptions();
            boolean hasCategory = false;
            if (categories != null) {
                for (VWSpendingAndBudgetsCategory existingCategory : categories) {
                    // A parent that has subcategories is never matched itself, only through its
                    // subcategories. A leaf counts only if it has an amount remaining and the same
                    // yodlee id as the tapped category.
                    if (existingCategory.subCategories() == null &&
                            existingCategory.amountRemaining() != null &&
                            existingCategory.yodleeCategoryId() != null &&
                            existingCategory.yodleeCategoryId().equals(
                                    category.getCategory()
                                            .yodleeCategoryId())) {
                        hasCategory = true;
                    } else if (existingCategory.subCategories() != null) {
                        for (VWSpendingAndBudgetsCategory subCategory :
                                existingCategory.subCategories()) {
                            if (subCategory.amountRemaining() != null &&
                                    subCategory.yodleeCategoryId() != null &&
                                    subCategory.yodleeCategoryId().equals(
                                            category.getCategory()
                                                    .yodleeCategoryId())) {
                                hasCategory = true;
                            }
                        }
                    }
                }
            }

            if (hasCategory) {
                // Clears the adapter's selection before the dialog about the existing category is
                // shown.
                categoryAdapter.clearSelections();
                view.showExistingCategoryDialog(category);
            } else {
                view.openCategoryEditor(category);
            }
        }
    }

    public final void updateBudgetCategory(SpendingBudgetActivity category) {
        // Returns without showing loading or an error if the account id or note is empty or the
        // category is null.
        if (budgetDetails == null
                || TextUtils.isEmpty(budgetDetails.getAccountId())
                || TextUtils.isEmpty(budgetDetails.getNote())
                || category == null) {
            return;
        }

        view.showLoading();
        // The request is built from the picker's request id, the category's yodlee id as an int
        // and the picker note.
        VWSpendingBudgetUpdateBudgetRequest request =
                new VWSpendingBudgetUpdateBudgetRequest(budgetDetails.getRequestId(),
                        category.getCategory().yodleeCategoryId().intValue(),
                        budgetDetails.getNote());

        DisposableCompletableObserver transactionsObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction(SpendingBudgetsEvent.recatCompleteEvent());
                view.hideLoading();
                // Clears the cached requests and the current month's transactions entry before the
                // editor reopens.
                clearCaches();
                loadSpendingForMonth();
                // The action is read when the call completes, not when the request was sent, so
                // the branch follows whatever budgetDetails holds at that moment.
                if (budgetDetails.getAction().equals("edit category")) {
                    category.setPinned(true);
                    view.openCategoryEditor(category);
                } else {
                    // Sets the details-loaded flag on the shared AccountState instance before the
                    // editor opens with no category.
                    AccountState.getInstance().setDetailsLoaded(true);
                    view.openCategoryEditor(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                view.hideLoading();
                view.showFailureDialog();
            }
        };

        budgetService.updateBudget(budgetDetails.getAccountId(),
                budgetDetails.getAccountName(),
                request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactionsObserver);
    }

    @Override
    public String getTitleText() {
        // Only this default title is uppercased; the update and edit titles are used as the
        // resource gives them, and any other action keeps the default.
        String title =
                view.getStringResource(R.string.vw_create_budget_category_select_text).toUpperCase();

        if (budgetDetails != null) {
            String action = budgetDetails.getAction();
            switch (action) {
                case "update category":
                    title = view.getStringResource(R.string.vw_sb_update_category_title);
                    break;

                case "edit category":
                    title = view.getStringResource(R.string
                            .vw_account_activity_recent_transactions_edit_category_page_title);
                    break;
            }
        }
        return title;
    }
}
