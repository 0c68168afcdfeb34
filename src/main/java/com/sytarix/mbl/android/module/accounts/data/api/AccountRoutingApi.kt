/*
 * Declares two Retrofit calls that fetch routing number info for an account. One is a legacy call
 * keyed by accountId and transactionId headers. The other is a gateway call keyed by
 * contractIdentifier that returns an Outer model inside ResponseDto.
 */
package com.sytarix.mbl.android.module.accounts.data.api

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo
import com.sytarix.mbl.android.module.accounts.model.AccoutingRoutingInfoOuter
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface AccountRoutingApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v3//account/routinginfo")
    fun getAccountRoutingNumbersInfo(
        @Header("accountId") accountId: String,
        @Header("transactionId") transactionId: String
    ): Single<AccountRoutingInfo>

    /**
     * A null contractId makes Retrofit leave out the contractIdentifier header.
     */
    @GET("/gw/api/mbl/current-account/v1/routing-info")
    fun getAccountRoutingNumbersInfoDAD(
        @Header("contractIdentifier") contractId: String?
    ): Single<ResponseDto<AccoutingRoutingInfoOuter>>
}
