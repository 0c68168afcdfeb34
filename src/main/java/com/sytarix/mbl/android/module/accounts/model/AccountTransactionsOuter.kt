/*
 * Wraps a list of account transactions, which defaults to an empty list when none is given.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction

@Keep
data class AccountTransactionsOuter(
    val transactions: List<AccountTransaction> = emptyList()
)
