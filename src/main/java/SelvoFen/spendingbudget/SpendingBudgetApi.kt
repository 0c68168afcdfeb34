/*
 * Declares the Retrofit endpoints for spending categories, budgets, spending summaries and
 * categorized transactions. Each endpoint returns an RxJava type that makes the HTTP call when
 * subscribed. Every call sends the contract identifier header, read calls bound their data with
 * fromDate and toDate query values, and the budget writes send a VWCreateBudgetRequest body.
 * Create returns the stored VWBudgetDetails inside VWBaseResponse, while update and categorize
 * return Completable, so callers learn only success or failure and must fetch again to see the new
 * state.
 */
package SelvoFen.spendingbudget

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWBudgetDetails
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface SpendingBudgetApi {

    /**
     * Header and query names shared by the annotations below; annotation arguments must be
     * compile-time constants, so these are const vals.
     */
    companion object RequestParams {

        const val MDM_CONTRACT_IDENTIFIER = "mdmContractIdentifier"
        const val MDM_PARTY_IDENTIFIER = "mdmPartyIdentifier"
        const val FROM_DATE = "fromDate"
        const val TO_DATE = "toDate"
        const val TRANSACTION_ID = "transactionId"
        const val CATEGORY_ID = "categoryId"
        const val TRANSACTION_CONTAINER = "transactionContainer"
        const val ACCOUNT_GROUP_ID = "accountGroupId"
        const val TRANSACTIONS_PATH = "/spending-and-budgets/v1/transactions"
    }

    /**
     * Shares its path and request type with updateBudget; only the HTTP method differs, and only
     * this call returns the saved budget.
     */
    @POST("/gw/api/mbl/budgets/v1/entries")
    fun createBudget(
        @Header(RequestParams.MDM_CONTRACT_IDENTIFIER) accountIdentifier: String,
        @Body request: VWCreateBudgetRequest
    ): Single<VWBaseResponse<VWBudgetDetails>>

    @GET("/gw/api/mbl/spending-and-budgets/v1/transactions/categories")
    fun getSpendingCategories(
        @Header(RequestParams.MDM_CONTRACT_IDENTIFIER) accountIdentifier: String
    ): Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>

    @GET("/gw/api/mbl/spending-and-budgets/v1/transactions/spend-budget")
    fun getSpendingAndBudgets(
        @Header(RequestParams.MDM_CONTRACT_IDENTIFIER) accountIdentifier: String,
        @Header(RequestParams.MDM_PARTY_IDENTIFIER) mdmPartyId: String?,
        @Query(RequestParams.FROM_DATE) fromDate: String,
        @Query(RequestParams.TO_DATE) toDate: String,
    ): Single<VWBaseResponse<VWSpendingAndBudgetsResponse>>

    @PUT("/gw/api/mbl/budgets/v1/entries")
    fun updateBudget(
        @Header(RequestParams.MDM_CONTRACT_IDENTIFIER) accountIdentifier: String,
        @Body request: VWCreateBudgetRequest,
        @Header(RequestParams.ACCOUNT_GROUP_ID) accountGroupId: String?
    ): Completable

    @PUT("/gw/api/mbl/spending-and-budgets/v1/transactions/categorizedtransactions")
    fun categorizeTransaction(
        @Header(RequestParams.MDM_CONTRACT_IDENTIFIER) accountIdentifier: String,
        @Query(RequestParams.TRANSACTION_ID) transactionId: Long,
        @Query(RequestParams.CATEGORY_ID) categoryId: Int,
        @Query(RequestParams.TRANSACTION_CONTAINER) transactionContainer: String?
    ): Completable

    /**
     * Uses the same path as categorizeTransaction, but GET reads the categorized transactions for
     * the date range instead of changing one.
     */
    @GET("/gw/api/mbl/spending-and-budgets/v1/transactions/categorizedtransactions")
    fun getCategorizedTransactions(
        @Header(RequestParams.MDM_CONTRACT_IDENTIFIER) accountIdentifier: String,
        @Header(RequestParams.MDM_PARTY_IDENTIFIER) mdmPartyIdentifier: String?,
        @Query(RequestParams.FROM_DATE) fromDate: String,
        @Query(RequestParams.TO_DATE) toDate: String
    ): Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>>

    /**
     * Takes the same headers and date range as getSpendingAndBudgets but calls the spend-details
     * endpoint.
     */
    @GET("/gw/api/mbl/spending-and-budgets/v1/transactions/spend-details")
    fun getSpendingDetails(
        @Header(RequestParams.MDM_CONTRACT_IDENTIFIER) accountIdentifier: String,
        @Header(RequestParams.MDM_PARTY_IDENTIFIER) mdmPartyId: String?,
        @Query(RequestParams.FROM_DATE) fromDate: String,
        @Query(RequestParams.TO_DATE) toDate: String
    ): Single<VWBaseResponse<VWSpendingDetailsResponse>>
}
