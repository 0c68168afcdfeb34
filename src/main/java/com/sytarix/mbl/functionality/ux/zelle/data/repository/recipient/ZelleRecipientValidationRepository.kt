package com.sytarix.mbl.functionality.ux.zelle.data.repository.recipient

import SelvoFen.registry.Registry

import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model.ZelleRequestSplitResponder
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.ZelleValidateRecipientRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateResponse
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentRequest
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCoreProvider
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokenStatusRepository

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

/**
 * Zelle validation payments repository interface
 */
public interface ZelleRecipientValidationRepository :
    ZelleTokenStatusRepository, ZelleRepositoryCoreProvider {

    /**
     * Token-status lookups are reachable both through the inherited members and through this
     * separate repository object.
     */
    public val zelleTokenRepository: ZelleTokenStatusRepository

    /**
     * Retrieve the internal registry of validation requests
     */
    public val recipientValidateRequestRegistry: Registry<ZelleRecipientValidateRequest.Entry>

    /**
     * Retrieve the internal registry of validation responses
     */
    public val recipientValidateResponseRegistry: Registry<ZelleRecipientValidateResponse.Body>

    /**
     * validate a group of [ZelleRecipientValidateRequest.Entry] and return a [Single] that provides
     * a mapping between the token and the responses Body
     */
    public fun validateZellePaymentRecipients(
        zelleRecipientValidationRequest: Collection<ZelleRecipientValidateRequest.Entry>
    ): Single<Map<String, ZelleRecipientValidateResponse.Body>>

    /**
     * validate a group of [ZelleValidateRecipientRequest] and return a [Single] that provides
     * a mapping between the token and the responses Body
     */
    public fun validateZellePaymentRecipientsOuter(
        zelleRecipientValidationRequest: Collection<ZelleValidateRecipientRequest>
    ): Single<Map<String, ZelleRecipientValidateResponse.Body>>

    /**
     * retrieve a [ZelleRecipientValidateResponse.Body] by token
     */
    public fun retrieveValidateRecipientResponseForToken(zelleToken: String): ZelleRecipientValidateResponse.Body?

    /**
     * Generate a [ZelleRequestPaymentRequest.RequestPaymentResponderContainer] for [amount] using [token]
     */
    public fun generateZellePaymentResponderByTokenForAmount(
        token: String,
        amount: BigDecimal
    ): ZelleRequestPaymentRequest.RequestPaymentResponderContainer

    /**
     * This is the outer counterpart of generateZellePaymentResponderByTokenForAmount. The amount
     * arrives as a String instead of a BigDecimal, so its formatting and scale are whatever the
     * caller supplies. The result is a ZelleRequestSplitResponder rather than a responder
     * container.
     */
    public fun generateZellePaymentResponderOuterByTokenForAmount(
        token: String,
        amount: String
    ): ZelleRequestSplitResponder
}
