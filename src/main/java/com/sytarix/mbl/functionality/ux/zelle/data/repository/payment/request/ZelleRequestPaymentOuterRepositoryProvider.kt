package com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request

/**
 * interface for ZelleRequestPaymentOuterRepositoryProvider
 *
 */
interface ZelleRequestPaymentOuterRepositoryProvider {

    /**
     * The ZelleRequestPaymentOuterRepository
     */
    val requestPaymentsOuterRepository: ZelleRequestPaymentOuterRepository
}
