/*
 * Declares the Retrofit calls for the account summary list and per-account info, each as an RxJava
 * Single. The legacy v3 summary is returned bare, while the gateway summary and account info come
 * inside ResponseDto.
 */
package com.sytarix.mbl.android.module.accounts.data.api

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo
import com.sytarix.mbl.android.module.accounts.model.AccountSummaries
import com.sytarix.mbl.android.module.models.account.model.Accounts
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AccountSummaryApi {
    /**
     * This overload and the next share a URL. This one sends no refresh query, while the next
     * always adds refresh=true or refresh=false.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v3/account/summary")
    fun accountsSummary(): Single<Accounts>

    @GET("/nonxml/mbl/massmarket/api/mbl/v3/account/summary")
    fun accountsSummary(@Query("refresh") refresh: Boolean): Single<Accounts>

    /**
     * The parameter named accountId is sent under the header name mdmContractIdentifier.
     */
    @GET("/gw/api/mbl/account-summary/v1/account-info")
    fun outerAccountInfo(@Header("mdmContractIdentifier") accountId: String): Single<ResponseDto<AccountRoutingInfo>>

    @GET("/gw/api/mbl/account-summary/v1/summary")
    fun outerAccountSummary(): Single<ResponseDto<AccountSummaries>>

}
