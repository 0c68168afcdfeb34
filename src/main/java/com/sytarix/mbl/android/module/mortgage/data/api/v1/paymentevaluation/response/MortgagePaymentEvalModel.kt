/*
 * Wraps the payment types, defaulting to an empty instance when none is given.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response

import androidx.annotation.Keep

@Keep
data class MortgagePaymentEvalModel(
    val paymentTypes: PaymentTypes = PaymentTypes()
)
