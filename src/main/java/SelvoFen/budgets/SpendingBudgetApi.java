package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWBudgetDetails;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWSpendingBudgetUpdateBudgetRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * This interface has the high level functions for all the spending and budget flow.
 */
public interface SpendingBudgetApi {
    /**
     * Gets the category list from the budget service
     * @param customerId customer id
     * @return category list
     */
    @NotNull
    Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> getCategories(
            @NotNull String customerId
    );


    /**
     * Performs API call for saving a new budget
     *
     * @param customerId        The customerId of the customer for whom we are saving the budget
     * @param newCategoryObject Object contains all information about the new budget
     */
    @NotNull
    Completable saveBudget(
            @NotNull final String customerId,
            @NotNull final VWCreateBudgetRequest newCategoryObject
    );

    /**
     * Gets the budget details based on the create budget request
     *
     * @param customerId                 The customerId of the customer for whom we are creating the budget
     * @param vwCreateBudgetRequest          Object contains all information about the new budget
     * @return the budget details
     */
    @NotNull
    Single<VWBudgetDetails> createBudget(
            @NotNull final String customerId,
            @NotNull final VWCreateBudgetRequest vwCreateBudgetRequest
    );


    /**
     * Replace the budget for a given customer.
     *
     * @param customerId            The customerId of the customer for who budget is slated to be updated.
     * @param modifyBudgetObject    Object contains all information about New budget.
     */
    @NotNull
    Completable replaceBudget(
            @NotNull final String customerId,
            @NotNull final VWCreateBudgetRequest modifyBudgetObject
    );

    /**
     * Performs API call for update budget
     *
     * @param customerId   The customerId of the customer for whom we are updating the budget
     * @param budgetId     The budgetId of the budget being updated
     * @param vwSpendingBudgetUpdateBudgetRequest request which contains the updated budget details
     */
    @NotNull
    Completable updateBudget(
            @NotNull final String customerId,
            @Nullable final String budgetId,
            @NotNull final VWSpendingBudgetUpdateBudgetRequest vwSpendingBudgetUpdateBudgetRequest
    );


    /**
     * Get Spending and budgets API call and returns Data.
     *
     * @param customerId     customer id.
     * @param accountId      account id.
     * @param categoryId     Category id for specific category.
     * @param startMonthYear start month and year
     * @param endMonthYear   end month and year
     * @return Response contains spending and budget details.
     */
    @NotNull
    Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> getSpendingAndBudgets(
            @NotNull String customerId,
            @Nullable String accountId,
            @Nullable String categoryId,
            @NotNull String startMonthYear,
            @NotNull String endMonthYear
    );

    /**
     * Get spending details API call and returns Data.
     *
     * @param customerId     customer id.
     * @param accountId      account id.
     * @param categoryId     Category id for specific category.
     * @param startMonthYear start month and year
     * @param endMonthYear   end month and year
     * @return Spending details response.
     */
    @NotNull
    Single<VWBaseResponse<VWSpendingDetailsResponse>> getSpendingDetails(
            @NotNull String customerId,
            @Nullable String accountId,
            @Nullable String categoryId,
            @NotNull String startMonthYear,
            @NotNull String endMonthYear
    );

    /**
     * Gets the spending transactions details based on the budget identifier
     */
    @NotNull
    Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> getBudgetTransactions(
            @NotNull final String customerId,
            @NotNull final String accountIdentifier,
            @NotNull final String budgetIdentifier,
            @Nullable final String startMonthYear,
            @Nullable final String endMonthYear
    );

    /**
     * getSpendingAndBudgets as the request cache calls it: the same five values in the same order,
     * as the presenters hand them to the cache (account, party id, category account, first and
     * last date).
     */
    @NotNull
    default Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> getSpendingAndBudgets2(
            @NotNull final String customerId, @Nullable final String accountId, @Nullable final String categoryId,
            @NotNull final String startMonthYear, @NotNull final String endMonthYear) {
        return getSpendingAndBudgets(customerId, accountId, categoryId, startMonthYear, endMonthYear);
    }

    /** getSpendingDetails as the request cache calls it, with the same five values in the same order. */
    @NotNull
    default Single<VWBaseResponse<VWSpendingDetailsResponse>> getSpendingDetails2(
            @NotNull final String customerId, @Nullable final String accountId, @Nullable final String categoryId,
            @NotNull final String startMonthYear, @NotNull final String endMonthYear) {
        return getSpendingDetails(customerId, accountId, categoryId, startMonthYear, endMonthYear);
    }
}
