/*
 * Wraps a list of recent RFP payments that may be null or empty.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep

@Keep
data class RecentRFPPaymentsResponse(
    val payments: List<RFPPayment>?
)
