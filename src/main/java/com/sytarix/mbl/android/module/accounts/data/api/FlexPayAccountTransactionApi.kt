/*
 * Declares the paged gateway call for flex pay transactions. The contract id goes in a
 * contractIdentifier header, and pageNumber and pageSize go in the query. AccountTransactionApi
 * extends this interface, so its proxy serves this call too.
 */
package com.sytarix.mbl.android.module.accounts.data.api

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.model.AccountTransactionsOuter
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FlexPayAccountTransactionApi {
    @GET("/gw/api/mbl/flexpay-account/v1/transactions")
    fun flexPayAccountTransaction(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: Int,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<AccountTransactionsOuter>>
}
