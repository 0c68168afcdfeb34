/*
 * Cancel request in which only the payment identifier must be given; the two flags default to
 * false and occurrences to one.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

import androidx.annotation.Keep

@Keep
data class ACLSCancelPaymentRequest(
    val paymentIdentifier: String,
    val delegateIndicator: Boolean = false,
    val endOfMonthIndicator: Boolean = false,
    val numberOfOccurrences: Int = 1,
)
