/*
 * Builds a Zelle send-payment request body from transaction data, sends it through the core's API
 * on the IO scheduler, and keeps both the request and the response. Both registries are keyed by
 * the recipient's token string, so each recipient has at most one stored request and one stored
 * response, and a later payment to the same recipient replaces them. The recipient must be
 * validated before createPaymentRequestBody runs, because the recipient details and directory
 * reference number are read from the recipient validation repository. The body that
 * createPaymentRequestBody returns is the one to pass to executeZellePaymentRequest.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.send

import SelvoFen.registry.Registry

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send.ZelleSendPaymentRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send.ZelleSendPaymentResponse
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.ZellePaymentRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

// The default core relies entirely on the interface's default implementations.
class ZelleSendPaymentRepository @JvmOverloads constructor(override val zelleRepositoryCore: ZelleRepositoryCore = object : ZelleRepositoryCore {}) :
    ZellePaymentRepository<ZelleSendPaymentRequest.Body, ZelleSendPaymentResponse.Body>(zelleRepositoryCore) {
    // An anonymous subclass keyed by recipient token, filled by createPaymentRequestBody.
    override val paymentRequestRegistry: Registry<ZelleSendPaymentRequest.Body> =
        object : Registry<ZelleSendPaymentRequest.Body>() {}
    // Written only when the send call succeeds.
    override val paymentResponseRegistry: Registry<ZelleSendPaymentResponse.Body> =
        object : Registry<ZelleSendPaymentResponse.Body>() {}

    override fun createPaymentRequestBody(zelleTransactionData: ZelleTransactionData): ZelleSendPaymentRequest.Body {
        // The non-null assertions here and on the selected account throw NullPointerException
        // before anything is stored.
        val amount = zelleTransactionData.transferAmount!!.toString()
        val memo = zelleTransactionData.memo ?: ""
        val scamType = zelleTransactionData.scamIndicator.legacyScamType
        val scamIndicator = zelleTransactionData.scamIndicator.isScamIndicator
        val selectedAccountId = zelleTransactionData.selectedZelleAccount!!.id()
        val cxcPaymentId = getCXCPaymentIdFrom(zelleTransactionData)
        val paymentId = zelleTransactionData.zelleSendPaymentData.paymentRequestId
        val stepUpCode = zelleTransactionData.zelleSendPaymentData.stepUpCode
        val overridePayment = zelleTransactionData.isOverrideDuplicatePayment
        // Returns null when no validation response exists for this token, and the assertion below
        // then throws.
        val recipientValidateResponseBody = zelleTransactionData.recipientValidationRepository
            .recipientValidateResponseRegistry[zelleTransactionData.recipient.token().token()]

        val sendZellePaymentRequestRecipient = ZelleSendPaymentRequest.Recipient.from(
            recipientValidateResponseBody?.recipient!!
        )
        val sendZelleRequestBody = ZelleSendPaymentRequest.Body(
            amount,
            memo,
            scamType,
            scamIndicator,
            cxcPaymentId,
            paymentId,
            selectedAccountId,
            stepUpCode,
            sendZellePaymentRequestRecipient,
            overridePayment
        )
        // Requests are stored by the recipient's token
        paymentRequestRegistry[sendZelleRequestBody.recipient.token.token] = sendZelleRequestBody
        return sendZelleRequestBody
    }

    // If the call fails, the error goes to the subscriber and the response registry keeps its
    // previous entry for that token.
    override fun executeZellePaymentRequest(zellePaymentRequestBody: ZelleSendPaymentRequest.Body): Single<ZelleSendPaymentResponse.Body> {
        return zelleRepositoryCore.zelleApi.newSendZellePayment(zellePaymentRequestBody)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { sendZellePaymentResponseBody ->
                paymentResponseRegistry[zellePaymentRequestBody.recipient.token.token] = sendZellePaymentResponseBody
            }
    }

    // Uses the validation repository's lookup method rather than its registry and throws if no
    // response is found.
    private fun getCXCPaymentIdFrom(zelleTransactionData: ZelleTransactionData) =
        zelleTransactionData.recipientValidationRepository
            .retrieveValidateRecipientResponseForToken(zelleTransactionData.recipient.token().token())!!
            .directoryReferenceNumber
}
