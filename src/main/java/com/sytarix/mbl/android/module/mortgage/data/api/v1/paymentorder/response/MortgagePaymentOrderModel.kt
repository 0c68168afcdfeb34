/*
 * Holds the payment order reply: confirmation number, identifier and start date, each defaulting
 * to empty.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.response

import androidx.annotation.Keep

@Keep
data class MortgagePaymentOrderModel(
    val paymentConfirmationNumber: String = "",
    val paymentIdentifier: String = "",
    val effectiveStartDate: String = ""
)
