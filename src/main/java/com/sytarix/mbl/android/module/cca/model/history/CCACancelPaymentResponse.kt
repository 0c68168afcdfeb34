/*
 * Pairs a cancellation confirmation number with a payment identifier.
 */
package com.sytarix.mbl.android.module.cca.model.history

import androidx.annotation.Keep

@Keep
data class CCACancelPaymentResponse (
    val cancellationConfirmationNumber: String,
    val paymentIdentifier: String
)
