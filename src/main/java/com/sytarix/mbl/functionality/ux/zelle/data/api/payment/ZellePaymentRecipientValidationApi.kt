/*
 * Posts a batch of Zelle recipients to the v1 validate endpoint. The reply, a JSON object, is
 * decoded as a map from string keys to validation results.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.payment

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.POST

import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateResponse

import io.reactivex.rxjava3.core.Single

/**
 * The body accepts any Collection of entries and is sent as one list. Nothing here checks the
 * size, so an empty collection is still posted.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface ZellePaymentRecipientValidationApi {

    /** POST the recipients to validate */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/recipient/validate")
    fun validateZellePaymentRecipient(
        @Body zellePaymentRecipientValidateRequestBody: Collection<ZelleRecipientValidateRequest.Entry>,
    ): Single<Map<String, ZelleRecipientValidateResponse.Body>>
}
