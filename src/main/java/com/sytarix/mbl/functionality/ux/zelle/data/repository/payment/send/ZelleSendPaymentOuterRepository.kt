/*
 * Builds a send-payment request from transaction data, sends it through the send-payment API and
 * keeps both the request and the response in per-instance registries keyed by the payee enrollment
 * token. Building the request body also stores the contract identifier that the send call reads,
 * so createPaymentRequestBody must run before executeZellePaymentRequest. A later build replaces
 * that identifier. Recipient details, the directory reference number and the risk score all come
 * from the recipient validation response stored for the recipient's token.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.send

import SelvoFen.Util.DelayType
import SelvoFen.network6.ApiFactory
import SelvoFen.auth.RequestIdFactory
import SelvoFen.registry.Registry
import SelvoFen.zelle.send.ZelleSendPaymentApi

import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request.EnrollmentToken
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request.Payee
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request.ZelleSendPaymentOuterRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.response.ZelleSendPaymentOuterResponse
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.ZellePaymentRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads

/**
 * Implementation of a [ZellePaymentRepository] to retrieve information for a zelle payment outer api call.
 */
class ZelleSendPaymentOuterRepository
/**
 * Because only the first parameter has a default, JvmOverloads adds a Java constructor that takes
 * just apiProvider and uses an empty anonymous ZelleRepositoryCore.
 */
@JvmOverloads constructor(
    override val zelleRepositoryCore: ZelleRepositoryCore = object : ZelleRepositoryCore {},
    val apiProvider: ApiFactory
) : ZellePaymentRepository<ZelleSendPaymentOuterRequest, ZelleSendPaymentOuterResponse>(zelleRepositoryCore) {
    override val paymentRequestRegistry: Registry<ZelleSendPaymentOuterRequest> =
        object : Registry<ZelleSendPaymentOuterRequest>() {}
    override val paymentResponseRegistry: Registry<ZelleSendPaymentOuterResponse> =
        object : Registry<ZelleSendPaymentOuterResponse>() {}

    // Set in createPaymentRequestBody; reading it before any body has been built throws
    // UninitializedPropertyAccessException.
    private lateinit var mdmContractIdentifier: String

    override fun executeZellePaymentRequest(zellePaymentRequestBody: ZelleSendPaymentOuterRequest): Single<ZelleSendPaymentOuterResponse> {
        // The network call runs on the io scheduler. The delayed registry write in doOnSuccess is
        // subscribed on its own, so the returned Single emits before the response is stored, and
        // disposing the caller's subscription does not cancel that write.
        return apiProvider.api(ZelleSendPaymentApi::class.java)
            .sendPayment(zellePaymentRequestBody, mdmContractIdentifier, false)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                // Store the response only after a short delay, on the main thread
                Completable.complete()
                    .delay(DelayType.SAVE_NOW_DELAY.value.toLong(), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        // Uses the same key as the request registry entry, so a request and its
                        // response can be matched by the payee token.
                        paymentResponseRegistry.put(zellePaymentRequestBody.payee.enrollmentToken.token, response)
                    }
                    .subscribe()
            }
    }

    override fun createPaymentRequestBody(zelleTransactionData: ZelleTransactionData): ZelleSendPaymentOuterRequest {
        // Throws NullPointerException when no transfer amount has been set.
        val sendAmount: BigDecimal = zelleTransactionData.transferAmount!!

        // Both directoryRefNumber and paymentInstructionIdentifier carry the same
        // directoryReferenceNumber. With the lookup in createPayee, the validation response is
        // fetched three times. Each fetch throws if no response is stored for the recipient's
        // token, as does a missing raw response or risk score. A null memo is sent as an empty
        // string.
        return ZelleSendPaymentOuterRequest(
            amount = sendAmount,
            directoryRefNumber = getCXCPaymentIdFrom(zelleTransactionData),
            isQRCodeUsed = zelleTransactionData.isQRZelleTransaction,
            memo = zelleTransactionData.memo ?: "",
            operatingSystem = "Android",
            overrideDuplicatePayment = zelleTransactionData.isOverrideDuplicatePayment,
            payee = createPayee(zelleTransactionData),
            paymentInstructionIdentifier = getCXCPaymentIdFrom(zelleTransactionData),
            scamIndicator = zelleTransactionData.scamIndicator.isScamIndicator,
            scamType = zelleTransactionData.scamIndicator.indicatorType,
            zelleRiskScore = zelleTransactionData.recipientValidationRepository.retrieveValidateRecipientResponseForToken(
                zelleTransactionData.recipient.token()
                    .token()
            )!!
                .rawOuterResponse?.zelleRiskScore!!,
            isBusiness = zelleTransactionData.isBusinessAccountSelected
        ).also { sendPaymentRequest ->
            paymentRequestRegistry.put(sendPaymentRequest.payee.enrollmentToken.token, sendPaymentRequest)
            // Falls back to an empty string when no account is selected. The value from the most
            // recently built body is the one used by the next send.
            mdmContractIdentifier = zelleTransactionData.selectedZelleAccount?.id() ?: ""
        }
    }

    private fun createPayee(zelleTransactionData: ZelleTransactionData): Payee {
        // Looked up by the recipient's own token, but the payee token written into the request
        // comes from this validation response.
        val recipientValidationForPayment =
            zelleTransactionData.recipientValidationRepository.retrieveValidateRecipientResponseForToken(
                zelleTransactionData.recipient.token()
                    .token()
            )!!
        val payeeToken = recipientValidationForPayment.recipient.token.token
        val payeeTokenType = recipientValidationForPayment.recipient.token.tokenType

        // When the raw response has no organization name in its payment profile, the organization
        // id is sent as the name.
        return Payee(
            enrollmentToken = EnrollmentToken(
                token = payeeToken,
                type = payeeTokenType
            ),
            firstName = zelleTransactionData.recipientFirstName,
            lastName = zelleTransactionData.recipientLastName,
            organizationId = recipientValidationForPayment.recipient.orgId,
            paymentProfileId = recipientValidationForPayment.recipient.profileId,
            realTimeIndicator = recipientValidationForPayment.recipient.expeditedPayments,
            tchRoutingNumber = recipientValidationForPayment.recipient.tchRoutingNumber,
            organizationName = recipientValidationForPayment.rawOuterResponse?.recipient?.paymentProfile?.organizationName
                ?: recipientValidationForPayment.recipient.orgId
        )
    }

    private fun getCXCPaymentIdFrom(zelleTransactionData: ZelleTransactionData): String {
        // Throws NullPointerException when the recipient token has no stored validation response.
        return zelleTransactionData.recipientValidationRepository.retrieveValidateRecipientResponseForToken(
            zelleTransactionData.recipient.token()
                .token()
        )!!.directoryReferenceNumber
    }
}
