/*
 * Fetches account routing info through one of two AccountRoutingApi calls. The useDADApi supplier
 * chooses the call on each request and defaults to false.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import SelvoFen.network6.ApiFactory
import com.sytarix.mbl.android.module.accounts.data.api.AccountRoutingApi
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.function.Supplier

/**
 *  Provides methods for fetching Account Routing Numbers info
 */

class AccountRoutingInfoRepositoryImpl(
    private val apiProvider: ApiFactory,
    private val useDADApi: Supplier<Boolean> = Supplier { false }
) : AccountRoutingInfoRepository {


    override fun getAccountRoutingInfo(
        accountId: String,
        transactionId: String,
        contractId: String?
    ): Single<AccountRoutingInfo> {

        // The supplier is read on every call, so a changed value applies to the next request.
        return if (useDADApi.get()) {
            apiProvider
                .executeCall(AccountRoutingApi::class.java) {
                    // This path uses only contractId and unwraps response.data.accountRoutingInfo.
                    // Its schedulers are set on the Single inside executeCall, not on what
                    // executeCall returns.
                    getAccountRoutingNumbersInfoDAD(contractId)
                        .map { response -> response.data.accountRoutingInfo }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                }
        } else {
            apiProvider
                .executeCall(AccountRoutingApi::class.java) {
                    // Here contractId is unused, and the call's result is returned without
                    // mapping.
                    getAccountRoutingNumbersInfo(accountId = accountId, transactionId = transactionId)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        }
    }
}
