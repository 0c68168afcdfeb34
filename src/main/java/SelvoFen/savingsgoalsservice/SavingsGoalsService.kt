/*
 * Declares the Retrofit calls for savings goals: reading, creating and updating goal entries, plus
 * the transfer flow of listing payee and payer accounts, evaluating accounts, creating a transfer
 * and counting remaining transactions in a time window. Every call sends the account identifier in
 * the mdmContractIdentifier header, and the companion's constants supply the header, path and
 * query names that the annotations share. Reads and creates emit one response through a Single
 * wrapped in VWBaseResponse, while the update completes with no body.
 */
package SelvoFen.savingsgoalsservice

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluation
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluationRequest
import com.sytarix.mbl.android.module.savingsgoals.model.VWPayeeEligibleAccountsResponse
import com.sytarix.mbl.android.module.savingsgoals.model.VWPayerEligibleAccountsResponse
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferRequest
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferResponse
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SavingsGoalsService {
    /**
     * These are const val because annotation arguments must be compile-time constants; changing
     * one changes the name sent on the wire for every method that uses it.
     */
    companion object {
        /**
         * Header name under which each method sends its accountId argument.
         */
        const val MDM_CONTRACT_IDENTIFIER_KEY = "mdmContractIdentifier"
        const val REGISTER_IDENTIFIER_KEY = "registerIdentifier"
        /**
         * Joined to the /gw/api/mbl prefix by the four transfer endpoints, for example giving
         * /gw/api/mbl/saving-goals-transfer/v1/transfers/payee/accounts/summary; the
         * available-count call spells out its own path instead.
         */
        const val TRANSFERS_PATH = "/saving-goals-transfer/v1/transfers"
        /**
         * Query names for the window bounds of getTransactionRemainingCount; the values are passed
         * as plain strings, in whatever format the caller builds.
         */
        const val START_TIME_KEY = "startTime"
        const val END_TIME_KEY = "endTime"
        const val CLIENT_APPLICATION_HEADER = "clientApplication: Android"
    }

    // Get savings goal entries
    @GET("/gw/api/mbl/saving-goals/v1/entries")
    fun getSavingsGoalEntries(
        @Header(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String
    ): Single<VWBaseResponse<VWSavingsGoalsResponse>>

    // Update savings goal entry
    @PUT("/gw/api/mbl/saving-goals/v1/entries/{" + REGISTER_IDENTIFIER_KEY + "}")
    fun updateSavingsGoal(
        @Header(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @Path(REGISTER_IDENTIFIER_KEY) savingsGoalId: String,
        @Body savingsGoal: VWSavingsGoal
    ): Completable

    // Create savings goal entry
    @POST("/gw/api/mbl/saving-goals/v1/entries")
    fun createSavingsGoal(
        @Header(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @Body savingsGoal: VWSavingsGoal
    ): Single<VWBaseResponse<VWSavingsGoal>>

    // Savings Goals Transfer API

    // Get Payee Eligible Accounts Summary
    @Headers(CLIENT_APPLICATION_HEADER)
    @GET("/gw/api/mbl" + TRANSFERS_PATH + "/payee/accounts/summary")
    fun getPayeeEligibleAccountsSummary(
        @Header(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String
    ): Single<VWBaseResponse<VWPayeeEligibleAccountsResponse>>

    // Create Savings Goals Transfer
    @POST("/gw/api/mbl" + TRANSFERS_PATH)
    fun createSavingsGoalsTransfer(
        @Header(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @Body savingsGoalsTransferRequest: VWSavingsGoalsTransferRequest
    ): Single<VWBaseResponse<VWSavingsGoalsTransferResponse>>

    // Get Payer Eligible Accounts Summary
    @Headers(CLIENT_APPLICATION_HEADER)
    @GET("/gw/api/mbl" + TRANSFERS_PATH + "/payer/accounts/summary")
    fun getPayerEligibleAccountsSummary(
        @Header(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String
    ): Single<VWBaseResponse<VWPayerEligibleAccountsResponse>>

    // Evaluate Accounts
    @POST("/gw/api/mbl" + TRANSFERS_PATH + "/accounts/evaluation")
    fun evaluateAccounts(
        @Header(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @Body vwAccountsEvaluationRequest: VWAccountsEvaluationRequest
    ): Single<VWBaseResponse<VWAccountsEvaluation>>

    // Get transaction remaining count within a time window
    @GET("/gw/api/mbl/saving-goals-transfer/v1/transactions/available-count")
    fun getTransactionRemainingCount(
        @Header(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @Query(START_TIME_KEY) startDate: String,
        @Query(END_TIME_KEY) endDate: String
    ): Single<VWBaseResponse<VWTransactionRemainingCountResponse>>
}
