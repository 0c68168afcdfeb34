/*
 * Read-only summary of activity toward an interest-rate requirement. It holds required and current
 * activity counts, required and current direct-deposit amounts, transaction histories by source,
 * linked credit cards and the debit card. Every member is non-null.
 */
package com.sytarix.mbl.android.module.models.account

import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesCCACCTransactionHistory
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesDDADCATransactionHistory
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesLinkedCCAccounts
import java.math.BigDecimal

interface InterestRateSummary {
    val requiredActivityCount: Int
    /**
     * Current direct-deposit amount, declared beside the required amount that follows.
     */
    val currDirectDepositAmount: BigDecimal
    val requiredDirectDepositAmount: BigDecimal
    /**
     * The direct-deposit, debit-card, dca and ddp lists share one transaction-history type, and
     * the credit-card and cca lists share another.
     */
    val directDepositTransactionsHistory: List<VWGrowthAccountActivitiesDDADCATransactionHistory>
    val directDepositTransactionsHistoryAmount: BigDecimal
    /**
     * These counts are declared separately from the lists, and nothing here ties them to the list
     * sizes.
     */
    val debitCardAccountTransactionsHistoryCount: Int
    val creditCardAccountTransactionsHistoryCount: Int
    val debitCardAccountTransactionsHistory: List<VWGrowthAccountActivitiesDDADCATransactionHistory>
    val creditCardAccountTransactionsHistory: List<VWGrowthAccountActivitiesCCACCTransactionHistory>
    val linkedCreditCardAccounts: List<VWGrowthAccountActivitiesLinkedCCAccounts>
    val debitCard: DebitCard
    val ccaTransactions: List<VWGrowthAccountActivitiesCCACCTransactionHistory>
    val dcaTransactions: List<VWGrowthAccountActivitiesDDADCATransactionHistory>
    val ddpTransactions: List<VWGrowthAccountActivitiesDDADCATransactionHistory>
    val activityCount: Int
}
