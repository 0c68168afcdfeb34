/*
 * Turns ZelleTransactionData into a request-payment body, sends it through the
 * ZelleRequestPaymentApi obtained from the core's apiWarden, and converts the reply into a list of
 * response bodies. createPaymentRequestBody must run before executeZellePaymentRequest. It stores
 * the built request in paymentRequestRegistry under the first responder's token and sets
 * mdmContractIdentifier, which the API call then reads. Later lookups by that token go through the
 * base class's retrieveRequestByToken.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request

import SelvoFen.payments2.PaymentType
import SelvoFen.logging.Logger2
import SelvoFen.registry.Registry
import SelvoFen.zelleRequest.ZelleRequestPaymentApi
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model.ZelleRequestPaymentOuterRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.ZellePaymentRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads

/**
 * Repository for Zelle Request Payment
 *
 */
class ZelleRequestPaymentOuterRepository : ZellePaymentRepository<ZelleRequestPaymentOuterRequest,
        List<ZelleRequestPaymentResponse.Body>> {

    /**
     * Overwritten with the selected account's id each time a request body is built, then passed to
     * requestPayment; null until a body is built or when no account is selected.
     */
    var mdmContractIdentifier: String? = null

    /**
     * Supplies the apiWarden from which executeZellePaymentRequest gets the API.
     */
    override val zelleRepositoryCore: ZelleRepositoryCore

    /**
     * Constructor for ZelleRequestPaymentOuterRepository
     *
     * @param zelleRepositoryCore
     */
    @JvmOverloads
    constructor(
        zelleRepositoryCore: ZelleRepositoryCore = object :ZelleRepositoryCore{}
    ) : super(zelleRepositoryCore) {
        // Assigned from the same argument given to the base constructor, so both refer to one
        // core.
        this.zelleRepositoryCore = zelleRepositoryCore
    }

    /**
     * Each instance owns its own registries. A request is keyed by its first responder's token, so
     * an empty responder list makes first() throw before anything is stored.
     */
    override val paymentRequestRegistry: Registry<ZelleRequestPaymentOuterRequest> =
        object : Registry<ZelleRequestPaymentOuterRequest>() {}
    override val paymentResponseRegistry: Registry<List<ZelleRequestPaymentResponse.Body>> =
        object : Registry<List<ZelleRequestPaymentResponse.Body>>() {}

    /**
     * Creating the request body for making a request to Zelle
     *
     * @param zelleTransactionData
     * @return the request body, to use in the API
     */
    override fun createPaymentRequestBody(zelleTransactionData: ZelleTransactionData)
            : ZelleRequestPaymentOuterRequest = ZelleRequestPaymentOuterRequest(
        responders = zelleTransactionData.zelleRequestPaymentData.responderList.map { request ->
            zelleTransactionData.recipientValidationRepository.generateZellePaymentResponderOuterByTokenForAmount(
                token = request.responder().token().token(),
                amount = request.amount().toString()
            )
        },
        memo = zelleTransactionData.memo,
        totalAmount = zelleTransactionData.zelleRequestPaymentData.responderList.fold(
            BigDecimal.ZERO
        ) { acc, it -> acc.add(it.amount()) },
        amount = zelleTransactionData.transferAmount!!
    ).also { request ->
        paymentRequestRegistry.put(
            key = request.responders.first().token,
            request
        )
        // For example, responder amounts 10.00 and 5.50 fold from zero to a totalAmount of 15.50.
        // The amount field comes separately from transferAmount and throws if that is null.
        mdmContractIdentifier = zelleTransactionData.selectedZelleAccount?.id()
    }


    /**
     *
     * Make a request to Zelle for a payment with a given payment request body.
     * @param zellePaymentRequestBody, to use in the API.
     *
     * @return the response bodies, which are logged on success
     */
    override fun executeZellePaymentRequest(
        zellePaymentRequestBody: ZelleRequestPaymentOuterRequest
    ): Single<List<ZelleRequestPaymentResponse.Body>> =
        zelleRepositoryCore.apiWarden.api(ZelleRequestPaymentApi::class.java)
            .requestPayment(
                PaymentType.create(),
                mdmContractIdentifier,
                zellePaymentRequestBody
            )
            .map { it.zelleRequestPaymentDataList.map { paymentData ->
                ZelleRequestPaymentResponse.Body(
                    confirmationNumber = paymentData.confirmationNumber,
                    token = paymentData.token,
                    responderName = paymentData.responderName,
                    amount = BigDecimal(paymentData.amount)
                )
            } }
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Runs only on success and logs each mapped Body on its own line.
                Logger2.tag(TAG).d("We got ${it.joinToString(separator = "\n")} in response")
            }

    companion object {
        /**
         * The tag is the class's simple name and is used for the success log.
         */
        private val TAG: String = ZelleRequestPaymentOuterRepository::class.java.simpleName
    }
}
