/*
 * Bundles an account detail, its transactions and the payAclsEligible flag into one value with
 * data-class equality and copy.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountDetail
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction

@Keep
data class AccountDetailTxnAclsEligible(val accountDetail: AccountDetail, val accountTransactions: List<AccountTransaction>, val payAclsEligible: Boolean)
