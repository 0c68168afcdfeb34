/*
 * An immutable value holding one contract's current rate, yield text, balances, pending
 * withdrawals, rate tiers and earned-rate periods. It also carries the activity counts,
 * direct-deposit amounts, transaction histories, linked credit card accounts and debit card that
 * InterestRateSummary requires.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.DebitCard
import com.sytarix.mbl.android.module.models.account.InterestRateSummary
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesCCACCTransactionHistory
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesDDADCATransactionHistory
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesLinkedCCAccounts
import java.math.BigDecimal

@Keep
data class RelationshipRatesSummary(
    val contractId: String,
    val currentInterestRate: BigDecimal,
    val interestRateYield: String,
    val availableBalance: BigDecimal,
    val ledgerBalance: BigDecimal,
    val pendingWithdrawals: BigDecimal,

    val interestRate: List<VWAAInterestRate>,
    val rateEarned: List<RateEarned>,
    override val activityCount: Int,
    override val requiredActivityCount: Int,
    override val currDirectDepositAmount: BigDecimal,
    override val requiredDirectDepositAmount: BigDecimal,
    override val dcaTransactions: List<VWGrowthAccountActivitiesDDADCATransactionHistory>,
    override val ddpTransactions: List<VWGrowthAccountActivitiesDDADCATransactionHistory>,
    override val ccaTransactions: List<VWGrowthAccountActivitiesCCACCTransactionHistory>,
    override val debitCardAccountTransactionsHistory: List<VWGrowthAccountActivitiesDDADCATransactionHistory>,
    override val directDepositTransactionsHistory: List<VWGrowthAccountActivitiesDDADCATransactionHistory>,
    override val creditCardAccountTransactionsHistory: List<VWGrowthAccountActivitiesCCACCTransactionHistory>,
    override val linkedCreditCardAccounts: List<VWGrowthAccountActivitiesLinkedCCAccounts>,
    override val debitCardAccountTransactionsHistoryCount: Int,
    override val creditCardAccountTransactionsHistoryCount: Int,
    override val directDepositTransactionsHistoryAmount: BigDecimal,
    override val debitCard: DebitCard
) : InterestRateSummary {
    /**
     * Both dates stay plain strings, with no parsing and no check that start precedes end.
     */
    @Keep
    data class RateEarned(
        val startDate: String,
        val endDate: String
    )
}
