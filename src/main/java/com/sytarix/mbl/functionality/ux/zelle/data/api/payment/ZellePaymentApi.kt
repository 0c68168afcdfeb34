/*
 * Submits new Zelle send payments and new payment requests to the v2 endpoints as Rx Singles. Each
 * call posts a request Body and decodes the matching response Body. A send yields one response
 * object. A request yields a list, so callers must handle any number of entries, including none.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.payment

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.POST

import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send.ZelleSendPaymentRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send.ZelleSendPaymentResponse

import io.reactivex.rxjava3.core.Single

/**
 * Both endpoints share the nonxml v2 zellepay base path, unlike the gateway interfaces, which sit
 * under /gw/api.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface ZellePaymentApi {

    /** POST a new Zelle send payment */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/zellepay/payment")
    fun newSendZellePayment(@Body zelleSendPaymentRequest: ZelleSendPaymentRequest.Body): Single<ZelleSendPaymentResponse.Body>

    /** POST a new Zelle payment request */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/zellepay/payment/request")
    fun newRequestZellePayment(@Body zelleRequestPaymentRequest: ZelleRequestPaymentRequest.Body): Single<List<ZelleRequestPaymentResponse.Body>>
}
