/*
 * Holds the nullable values of one growth account and turns them into a VWAccountActivityResponse
 * through the positional create factory. Amounts pass through unchanged, the two dates become
 * strings, and each interest-rate entry is rebuilt so that none of its four values is null.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAGrowthAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class GrowthAccountDetails(
    val contractId: String?,
    val accountType: String?,
    val maskedAccountNumber: String?,
    val availableBalance: BigDecimal?,
    val ledgerBalance: BigDecimal?,
    val lastDepositAmount: BigDecimal?,
    val lastDepositDate: OffsetDateTime?,
    val lastStatementBalance: BigDecimal?,
    val lastStatementDate: OffsetDateTime?,
    val merchantIndicator: Boolean?,
    val pendingWithdrawals: BigDecimal?,
    val pendingDeposits: BigDecimal?,
    val interestThisYear: BigDecimal?,
    val interestLastYear: BigDecimal?,
    val currentInterestRate: BigDecimal?,
    val accountOpenDate: OffsetDateTime?,
    val growthAccountCount: VWAAGrowthAccount?,
    val interestRateYield: String?,
    val interestRate: List<VWAAInterestRate?>?
) {
    companion object {
        /**
         * Arguments reach create by position only, so the growth values must stay in create's
         * parameter order. Those are the 26 leading values, all null except two zeros at the 16th
         * and 21st places, and the fields that follow them. A shift would put a value into the
         * wrong field without any error. A null interestRate list stays null, while a null entry
         * inside the list becomes a rate whose four values are all the fallback amount. A null
         * date is passed as an empty string, and a non-null one as its OffsetDateTime string form.
         */
        fun toGrowthVWAccountActivityResponse(growthAccountDetails: GrowthAccountDetails) : VWAccountActivityResponse {
            // Only the growth-account fields are filled in; all other fields stay empty.
            return VWAccountActivityResponse.create(
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 0, null, null, null, null,
                0, null, null, null, null, null,
                growthAccountDetails.maskedAccountNumber,
                growthAccountDetails.availableBalance,
                growthAccountDetails.growthAccountCount,
                growthAccountDetails.interestLastYear,
                growthAccountDetails.interestRateYield,
                growthAccountDetails.interestRate?.map { rate ->
                    // Missing rate values fall back to a sentinel amount
                    VWAAInterestRate(
                        rate?.higherInterestRate ?: BigDecimal("99999999999.99"),
                        rate?.lowerLimitBalance ?: BigDecimal("99999999999.99"),
                        rate?.stdInterestRate ?: BigDecimal("99999999999.99"),
                        rate?.upperLimitBalance ?: BigDecimal("99999999999.99")
                    )
                },
                growthAccountDetails.interestThisYear,
                growthAccountDetails.lastDepositAmount,
                growthAccountDetails.lastDepositDate?.toString() ?: "",
                growthAccountDetails.lastStatementBalance,
                growthAccountDetails.lastStatementDate?.toString() ?: "",
                growthAccountDetails.ledgerBalance,
                growthAccountDetails.pendingDeposits,
                growthAccountDetails.pendingWithdrawals,
                null,
                null
            )
        }
    }
}
