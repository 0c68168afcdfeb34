/*
 * Declares one lookup of routing info for an account, keyed by account, transaction and optional
 * contract identifiers.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo
import io.reactivex.rxjava3.core.Single

interface AccountRoutingInfoRepository {

    fun getAccountRoutingInfo(accountId: String, transactionId: String, contractId: String?): Single<AccountRoutingInfo>
}
