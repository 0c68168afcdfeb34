/*
 * Pairs one account detail with its list of transactions, so both travel together as one immutable
 * value.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountDetail
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction

@Keep
data class AccountDetailAndTransactions(val accountDetail: AccountDetail, val accountTransactions: List<AccountTransaction>)
