/*
 * Pairs the cancellation confirmation number with the identifier of the cancelled payment.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

import androidx.annotation.Keep

@Keep
data class ACLSCancelPaymentResponse(
    val cancellationConfirmationNumber: String,
    val paymentIdentifier: String,
)
