/*
 * Wraps a list of reminders that may be null or empty.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep

@Keep
data class RealTimePaymentRemindersResponse(
    val realTimePayments: List<RealTimePaymentReminder>?
)
