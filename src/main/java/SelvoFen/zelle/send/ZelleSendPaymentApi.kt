package SelvoFen.zelle.send

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request.ZelleSendPaymentOuterRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.response.ZelleSendPaymentOuterResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.ZelleValidateRecipientRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.ZelleValidateRecipientResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Send an Zelle payment api interface
 */
interface ZelleSendPaymentApi {
    /**
     * Send a Zelle payment
     *
     * @param zelleSendPaymentRequest
     * @param accountId
     * @param standingOrderInstructionIndicator
     * @return sent Zelle payment
     */
    @POST("/gw/api/mbl/zelle-send-payments/v1/payment")
    fun sendPayment(
        @Body zelleSendPaymentRequest: ZelleSendPaymentOuterRequest,
        @Header("mdmContractIdentifier") accountId: String,
        @Header("standingOrderInstructionIndicator") standingOrderInstructionIndicator: Boolean
    ):  Single<ZelleSendPaymentOuterResponse>

    /**
     * Validate recipients for zelle
     *
     * @return successfully validated recipients
     */
    @POST("/gw/api/mbl/{transactionTypePath}/v1/recipient/validate")
    fun validateRecipients(
        @Path(encoded = true, value = "transactionTypePath") transactionType: String,
        @Body zelleRecipientValidationRequest: MutableCollection<ZelleValidateRecipientRequest>
    ):  Single<ResponseDto<Map<String, ZelleValidateRecipientResponse>>>
}
