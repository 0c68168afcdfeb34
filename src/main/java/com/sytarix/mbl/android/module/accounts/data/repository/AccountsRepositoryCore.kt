/*
 * Groups the detail, summary and transaction API handles as read-only properties. Implementers
 * only need to provide getters, so each handle may be built lazily or injected.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import com.sytarix.mbl.android.module.accounts.data.api.AccountDetailApi
import com.sytarix.mbl.android.module.accounts.data.api.AccountSummaryApi
import com.sytarix.mbl.android.module.accounts.data.api.AccountTransactionApi

/**
 * Provides access to the core api layer
 */
interface AccountsRepositoryCore {
    val accountDetailApi: AccountDetailApi

    val accountSummaryApi: AccountSummaryApi

    val accountTransactionApi: AccountTransactionApi
}
