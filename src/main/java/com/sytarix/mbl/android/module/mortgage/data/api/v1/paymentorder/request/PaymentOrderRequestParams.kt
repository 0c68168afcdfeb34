/*
 * Request parameters for a payment order from one contract to another, set to one-time by default.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.request

import androidx.annotation.Keep

@Keep
data class PaymentOrderRequestParams(
    val date: String = "",
    val paymentFrequency: String = "OneTime",
    val numberOfOccurrences: String? = "",
    val paymentAmount: List<PaymentOrderAmount> = emptyList(),
    val fromMdmContractID: String = "",
    val toMdmContractID: String = "",
    val duplicatePaymentOverrideIndicator: Boolean = false
)
