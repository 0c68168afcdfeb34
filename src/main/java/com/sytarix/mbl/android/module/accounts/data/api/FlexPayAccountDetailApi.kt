/*
 * Declares the gateway call for flex pay account details, keyed by a contractIdentifier header and
 * returning ResponseDto<AccountDetail>. AccountDetailApi extends this interface.
 */
package com.sytarix.mbl.android.module.accounts.data.api

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.account.model.AccountDetail
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface FlexPayAccountDetailApi {
    @GET("/gw/api/mbl/flexpay-account/v1/details")
    fun flexPayAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<AccountDetail>>
}
