package SelvoFen.budgets;

import SelvoFen.gM.l;
import SelvoFen.gM.m;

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
    @l
    Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> getCategories(
            @l String customerId
    );


    /**
     * Performs API call for saving a new budget
     *
     * @param customerId        The customerId of the customer for whom we are saving the budget
     * @param newCategoryObject Object contains all information about the new budget
     */
    @l
    Completable saveBudget(
            @l final String customerId,
            @l final VWCreateBudgetRequest newCategoryObject
    );

    /**
     * Gets the budget details based on the create budget request
     *
     * @param customerId                 The customerId of the customer for whom we are creating the budget
     * @param vwCreateBudgetRequest          Object contains all information about the new budget
     * @return the budget details
     */
    @l
    Single<VWBudgetDetails> createBudget2(
            @l final String customerId,
            @l final VWCreateBudgetRequest vwCreateBudgetRequest
    );


    /**
     * Replace the budget for a given customer.
     *
     * @param customerId            The customerId of the customer for who budget is slated to be updated.
     * @param modifyBudgetObject    Object contains all information about New budget.
     */
    @l
    Completable replaceBudget(
            @l final String customerId,
            @l final VWCreateBudgetRequest modifyBudgetObject
    );

    /**
     * Performs API call for update budget
     *
     * @param customerId   The customerId of the customer for whom we are updating the budget
     * @param budgetId     The budgetId of the budget being updated
     * @param vwSpendingBudgetUpdateBudgetRequest request which contains the updated budget details
     */
    @l
    Completable updateBudget(
            @l final String customerId,
            @m final String budgetId,
            @l final VWSpendingBudgetUpdateBudgetRequest vwSpendingBudgetUpdateBudgetRequest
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
    @l
    Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> getSpendingAndBudgets2(
            @l String customerId,
            @m String accountId,
            @m String categoryId,
            @l String startMonthYear,
            @l String endMonthYear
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
    @l
    Single<VWBaseResponse<VWSpendingDetailsResponse>> getSpendingDetails2(
            @l String customerId,
            @m String accountId,
            @m String categoryId,
            @l String startMonthYear,
            @l String endMonthYear
    );

    /**
     * Gets the spending transactions details based on the budget identifier
     */
    @l
    Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> getBudgetTransactions(
            @l final String customerId,
            @l final String accountIdentifier,
            @l final String budgetIdentifier,
            @m final String startMonthYear,
            @m final String endMonthYear
    );
}
