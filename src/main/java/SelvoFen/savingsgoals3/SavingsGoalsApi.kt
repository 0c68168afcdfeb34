package SelvoFen.savingsgoals3

import SelvoFen.sM.a
import SelvoFen.sM.f
import SelvoFen.sM.i
import SelvoFen.sM.k
import SelvoFen.sM.o
import SelvoFen.sM.p
import SelvoFen.sM.s
import SelvoFen.sM.t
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

/**
 * Every call takes the account ID under the same key name.
 */
interface SavingsGoalsApi {
    /**
     * These must be compile-time constants because they are used inside annotation arguments.
     */
    companion object {
        const val MDM_CONTRACT_IDENTIFIER_KEY = "mdmContractIdentifier"
        /**
         * The {registerIdentifier} placeholder in the update path must match this key exactly, or
         * the goal ID is not substituted.
         */
        const val REGISTER_IDENTIFIER_KEY = "registerIdentifier"
        /**
         * Joined after "/gw/api/mbl" this gives "/gw/api/mbl/saving-goals-transfer/v1/transfers";
         * the remaining-count path is written out in full instead.
         */
        const val TRANSFERS_PATH = "/saving-goals-transfer/v1/transfers"
        /**
         * startDate and endDate go out as plain strings; no format is checked here.
         */
        const val START_TIME_KEY = "startTime"
        const val END_TIME_KEY = "endTime"
        /**
         * The header is written as one "name: value" string.
         */
        const val CLIENT_APPLICATION_HEADER = "clientApplication: Android"
    }

    // Get savings goal entries
    @f("/gw/api/mbl/saving-goals/v1/entries")
    fun getSavingsGoalEntries(
        @i(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String
    ): Single<VWBaseResponse<VWSavingsGoalsResponse>>

    // Update savings goal entry
    @p("/gw/api/mbl/saving-goals/v1/entries/{" + REGISTER_IDENTIFIER_KEY + "}")
    fun updateSavingsGoal(
        @i(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @s(REGISTER_IDENTIFIER_KEY) savingsGoalId: String,
        @a savingsGoal: VWSavingsGoal
    ): Completable

    // Create savings goal entry
    @o("/gw/api/mbl/saving-goals/v1/entries")
    fun createSavingsGoal(
        @i(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @a savingsGoal: VWSavingsGoal
    ): Single<VWBaseResponse<VWSavingsGoal>>

    // Savings Goals Transfer API

    // Get Payee Eligible Accounts Summary
    @k(CLIENT_APPLICATION_HEADER)
    @f("/gw/api/mbl" + TRANSFERS_PATH + "/payee/accounts/summary")
    fun getPayeeEligibleAccountsSummary(
        @i(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String
    ): Single<VWBaseResponse<VWPayeeEligibleAccountsResponse>>

    // Create Savings Goals Transfer
    @o("/gw/api/mbl" + TRANSFERS_PATH)
    fun createSavingsGoalsTransfer(
        @i(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @a savingsGoalsTransferRequest: VWSavingsGoalsTransferRequest
    ): Single<VWBaseResponse<VWSavingsGoalsTransferResponse>>

    // Get Payer Eligible Accounts Summary
    @k(CLIENT_APPLICATION_HEADER)
    @f("/gw/api/mbl" + TRANSFERS_PATH + "/payer/accounts/summary")
    fun getPayerEligibleAccountsSummary(
        @i(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String
    ): Single<VWBaseResponse<VWPayerEligibleAccountsResponse>>

    // Evaluate Accounts
    @o("/gw/api/mbl" + TRANSFERS_PATH + "/accounts/evaluation")
    fun evaluateAccounts(
        @i(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @a vwAccountsEvaluationRequest: VWAccountsEvaluationRequest
    ): Single<VWBaseResponse<VWAccountsEvaluation>>

    // Get transaction remaining count within a time window
    @f("/gw/api/mbl/saving-goals-transfer/v1/transactions/available-count")
    fun getTransactionRemainingCount(
        @i(MDM_CONTRACT_IDENTIFIER_KEY) accountId: String,
        @t(START_TIME_KEY) startDate: String,
        @t(END_TIME_KEY) endDate: String
    ): Single<VWBaseResponse<VWTransactionRemainingCountResponse>>
}
