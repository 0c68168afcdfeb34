/*
 * Reads Zelle limits from the gateway. The send-payment limit uses a fixed path and selects its
 * type with a header. The request limit uses a path built from the caller's transaction type.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.outer

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit

import io.reactivex.rxjava3.core.Single

interface ZelleSendOuterApi {

    @GET("/gw/api/mbl/zelle-send-payments/v1/limits")
    fun getZellePaymentLimit(@Header("paymentType") paymentType: String): Single<ResponseDto<ZellePaymentLimit>>

    /**
     * Encoding is off, so the transaction type is placed in the path exactly as given.
     */
    @GET("/gw/api/mbl/{path}/v1/limits")
    fun getZelleRequestLimit(
        @Path(
            value = "path",
            encoded = true,
        ) transactionType: String,
    ): Single<ResponseDto<ZelleRequestPaymentLimit>>

    companion object {
        private const val SEND_PAYMENT_TYPE = "SEND"
    }
}
