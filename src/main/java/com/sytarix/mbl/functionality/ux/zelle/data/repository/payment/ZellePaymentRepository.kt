package com.sytarix.mbl.functionality.ux.zelle.data.repository.payment

import SelvoFen.registry.Registry
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCoreProvider
import io.reactivex.rxjava3.core.Single

abstract class ZellePaymentRepository<out I : Any, out O : Any>(
    override val zelleRepositoryCore: ZelleRepositoryCore
) :
    ZelleRepositoryCoreProvider {
    /**
     * Builds the request body used as input for the payment request
     */
    abstract fun createPaymentRequestBody(
        zelleTransactionData: ZelleTransactionData
    ): I

    /**
     * Used to execute against whatever API we want when we get our request body based off the wrapped values
     */
    abstract fun executeZellePaymentRequest(zellePaymentRequestBody: @UnsafeVariance I): Single<@UnsafeVariance O>

    /**
     * Used to store the requests for later
     */
    abstract val paymentRequestRegistry: Registry<@UnsafeVariance I>

    /**
     * Used to store responses for later
     */
    abstract val paymentResponseRegistry: Registry<@UnsafeVariance O>

    /**
     * Allows for retrieval by some token so we can look it back
     */
    fun retrieveRequestByToken(zelleToken: String): Single<@UnsafeVariance I> =
        Single.fromCallable { paymentRequestRegistry[zelleToken]!! }

    /**
     * Allows for retrieval by some token so we can look it back
     */
    fun retrieveResponseByToken(zelleToken: String): Single<@UnsafeVariance O> =
        Single.fromCallable { paymentResponseRegistry[zelleToken]!! }
}
