/*
 * Builds the body of a Zelle money request from transaction data and sends it to the Zelle API.
 * createPaymentRequestBody turns each responder into a payload, takes the active requester token,
 * totals the responder amounts and records the body in paymentRequestRegistry under that token.
 * executeZellePaymentRequest then posts a body on the IO scheduler and logs the list of responses
 * it receives.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request

import SelvoFen.registry.Registry
import SelvoFen.logging.Logger2
import SelvoFen.zelle14.ZelleUtils

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.ZellePaymentRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.JvmOverloads

class ZelleRequestPaymentRepository @JvmOverloads constructor(
    override val zelleRepositoryCore: ZelleRepositoryCore = object : ZelleRepositoryCore {},
) : ZellePaymentRepository<ZelleRequestPaymentRequest.Body, List<ZelleRequestPaymentResponse.Body>>(zelleRepositoryCore) {
    companion object {
        /**
         * The simple class name, used as the log tag when responses arrive.
         */
        internal val TAG: String = ZelleRequestPaymentRepository::class.java.simpleName
    }

    // Anonymous subclass that fixes the Registry type to the request body;
    // createPaymentRequestBody writes to it.
    override val paymentRequestRegistry =
        object : Registry<ZelleRequestPaymentRequest.Body>() {}

    // Typed to the whole response list, matching what executeZellePaymentRequest emits.
    override val paymentResponseRegistry =
        object : Registry<List<ZelleRequestPaymentResponse.Body>>() {}

    override fun createPaymentRequestBody(zelleTransactionData: ZelleTransactionData): ZelleRequestPaymentRequest.Body {
        // map keeps responder order, so the payloads line up with responderList one to one.
        val recipientPayloads = zelleTransactionData.zelleRequestPaymentData.responderList.map { responder ->
            zelleTransactionData.recipientValidationRepository.generateZellePaymentResponderByTokenForAmount(
                token = responder.responder().token().token(),
                amount = responder.amount(),
            )
        }

        // An empty responder list throws when the total reduces the responder amounts. As an
        // example, 3 responders asked for 25.00, 30.00 and 20.00 give a
        // totalAmount of "75.00".
        val payloadBody = ZelleRequestPaymentRequest.Body(
            requesterToken = ZelleUtils.findActiveTokenValue(
                zelleTransactionData.zelleUserTokens,
                zelleTransactionData.isBusinessAccountSelected,
            ).orEmpty(),
            responders = recipientPayloads,
            // The split total is the sum of the responders' amounts
            totalSplitAmount = zelleTransactionData.zelleRequestPaymentData.responderList
                .map { responder -> responder.amount() }
                .reduce { total, amount -> total.add(amount) }
                .toString(),
            memo = zelleTransactionData.memo,
            amount = zelleTransactionData.getTransferAmount().toString(),
        )

        // The key is the requester token, which orEmpty keeps non-null even when no active token
        // is found.
        paymentRequestRegistry.put(payloadBody.requesterToken, payloadBody)

        return payloadBody
    }

    // subscribeOn moves the API call onto an IO thread; only success is logged, and errors reach
    // the subscriber unchanged.
    override fun executeZellePaymentRequest(zellePaymentRequestBody: ZelleRequestPaymentRequest.Body): Single<List<ZelleRequestPaymentResponse.Body>> =
        zelleRepositoryCore
            .zelleApi
            .newRequestZellePayment(
                zelleRequestPaymentRequest = zellePaymentRequestBody,
            )
            .subscribeOn(Schedulers.io())
            .doOnSuccess { responses ->
                Logger2.tag(TAG).d("We got ${responses.joinToString("\n")} in response")
            }
}
