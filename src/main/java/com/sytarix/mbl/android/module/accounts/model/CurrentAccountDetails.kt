/*
 * Wraps a current account's detail and maps it into a VWAccountActivityResponse in two forms, one
 * for a reserve account and one for a spend account. Both forms leave the card-related positions
 * at the front as null or 0. They fill the later positions with the available balance, interest
 * figures, the last deposit and statement, the ledger balance, and pending deposits and
 * withdrawals. The two forms differ only in the growth account count, last year's interest and how
 * the interest rate becomes text.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountDetail
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse

@Keep
data class CurrentAccountDetails(val currentAccountDetails: AccountDetail) {
    companion object {
        /**
         * Passes growthAccountCount and interestLastYear in their positions. It converts
         * interestRate with a plain toString and no null check. A missing last deposit date or
         * last statement date is passed as an empty string instead of null.
         */
        fun toReserveVWAccountActivityResponse(currentAccountDetails: AccountDetail): VWAccountActivityResponse {
            // Values the account details do not provide are passed as null or 0
            return VWAccountActivityResponse.create(
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                0, null, null, null, null, 0,
                null, null, null, null, null, null,
                currentAccountDetails.availableBalance(),
                currentAccountDetails.growthAccountCount(),
                currentAccountDetails.interestLastYear(),
                currentAccountDetails.interestRate().toString(),
                null,
                currentAccountDetails.interestPaidYearToDate(),
                currentAccountDetails.lastDepositAmount(),
                currentAccountDetails.lastDepositDate()?.toString().orEmpty(),
                currentAccountDetails.lastStatementBalance(),
                currentAccountDetails.lastStatementDate()?.toString().orEmpty(),
                currentAccountDetails.ledgerBalance(),
                currentAccountDetails.pendingDeposits(),
                currentAccountDetails.pendingWithdrawals(),
                null, null
            )
        }

        /**
         * Uses the same argument order as the reserve form but passes null for growthAccountCount
         * and interestLastYear. A null interestRate becomes an empty string through the safe call
         * and orEmpty.
         */
        fun toSpendVWAccountActivityResponse(currentAccountDetails: AccountDetail): VWAccountActivityResponse {
            // Values the account details do not provide are passed as null or 0
            return VWAccountActivityResponse.create(
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                0, null, null, null, null, 0,
                null, null, null, null, null, null,
                currentAccountDetails.availableBalance(),
                null,
                null,
                currentAccountDetails.interestRate()?.toString().orEmpty(),
                null,
                currentAccountDetails.interestPaidYearToDate(),
                currentAccountDetails.lastDepositAmount(),
                currentAccountDetails.lastDepositDate()?.toString().orEmpty(),
                currentAccountDetails.lastStatementBalance(),
                currentAccountDetails.lastStatementDate()?.toString().orEmpty(),
                currentAccountDetails.ledgerBalance(),
                currentAccountDetails.pendingDeposits(),
                currentAccountDetails.pendingWithdrawals(),
                null, null
            )
        }
    }
}
