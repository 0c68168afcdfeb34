/*
 * Single-method contract that turns a payment amount and a metadata event into a deferred result;
 * as a fun interface, a lambda can implement it.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData.PaymentAmount

import io.reactivex.rxjava3.core.Single

fun interface MobileAcceptApiGenerateMetaDataUseCase {
    /**
     * As an operator, instances are called like functions; the Single emits either one result or
     * an error.
     */
    operator fun invoke(
        paymentAmount: PaymentAmount,
        event: MobileAcceptPaymentMetaDataEvent
    ): Single<MobileAcceptGenerateMetaDataUseCaseResult>
}
