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
     * The request cache's form of getSpendingAndBudgets: the current (last) date, the account
     * contract id, the oldest date, the party guid and the cache's async id (which keys the cached
     * request only).
     */
    @NotNull
    default Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> getSpendingAndBudgets2(
            @NotNull final String currentDate, @NotNull final String mcaId, @NotNull final String oldestDate,
            @Nullable final String guid, @Nullable final String asyncId) {
        return getSpendingAndBudgets(mcaId, guid, null, oldestDate, currentDate);
    }

    /**
     * The request cache's form of getSpendingDetails: the party guid, the end and start dates,
     * the account contract id and the cache's async id (which keys the cached request only).
     */
    @NotNull
    default Single<VWBaseResponse<VWSpendingDetailsResponse>> getSpendingDetails2(
            @Nullable final String guid, @NotNull final String endDate, @NotNull final String startDate,
            @NotNull final String mcaId, @Nullable final String asyncId) {
        return getSpendingDetails(mcaId, guid, null, startDate, endDate);
    }
}
