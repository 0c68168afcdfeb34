/*
 * One token sent in an enrollment submit: its type and value, takeover consent, a pending-payments
 * flag and three category flags.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit

import androidx.annotation.Keep

@Keep
data class ZelleEnrollmentSubmitToken(
    val tokenType: String,
    val token: String,
    val tokenTakeoverConsent: Boolean,
    val hasPendingPayments: Boolean,
    val isConsumer: Boolean,
    val isBusiness: Boolean,
    val isWealth: Boolean,
)
