package com.sytarix.mbl.android.module.billpay.model

/**
 * Holds the non-null confirmation number string from a payment submission.
 */
data class SubmitPaymentResponseOuter(
    val confirmationNumber: String
)
