/*
 * Carries a payment's confirmation numbers, identifiers and two date values, all as non-null
 * Strings; @Keep retains the class when code is shrunk.
 */
package com.sytarix.mbl.android.module.cca.model.submission

import androidx.annotation.Keep

@Keep
data class CCAPaymentSuccessData(
    val paymentConfirmationNumber: String,
    val paymentInstructionConfirmationNumber: String,
    val paymentIdentifier: String,
    val paymentInstructionIdentifier: String,
    val effectiveStartDate: String,
    val cancelUntilDateTime: String,
)
