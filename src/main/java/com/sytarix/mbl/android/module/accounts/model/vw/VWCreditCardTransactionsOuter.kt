/*
 * Wraps credit card transactions with an optional hasNextPage flag; its null default keeps unset
 * distinct from false.
 */
package com.sytarix.mbl.android.module.accounts.model.vw

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactions

@Keep
data class VWCreditCardTransactionsOuter(
    val creditCardTransactions: VWRecentTransactions,
    val hasNextPage: Boolean? = null
)
