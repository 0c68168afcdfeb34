package com.sytarix.mbl.functionality.ux.zelle.data.api.zellereadycontacts

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto

import com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model.ZelleReadyContactsRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model.ZelleReadyContactsResponse

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface ZelleReadyContactsApi {
    /**
     * Posts the request as the body and emits a single ready-contacts response from the
     * active-profiles endpoint.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/token/active-profiles")
    fun getZelleReadyTokens(@Body request: ZelleReadyContactsRequest): Single<ZelleReadyContactsResponse>

    /**
     * The gateway's form of the same lookup, under the Zelle flow's transaction-type path like the
     * other gateway Zelle calls; the contacts come wrapped in the response's data.
     */
    @POST("/gw/api/mbl/{transactionTypePath}/v1/token/active-profiles")
    fun zelleReadyContacts(
        @Path("transactionTypePath", encoded = true) transactionType: String,
        @Body request: ZelleReadyContactsRequest
    ): Single<ResponseDto<ZelleReadyContactsResponse>>
}
