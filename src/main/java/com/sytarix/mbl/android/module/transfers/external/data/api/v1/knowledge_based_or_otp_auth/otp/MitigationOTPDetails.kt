/*
 * Carries the one-time-code details of a mitigation result: delivery tokens and options as lists,
 * remaining resend and validation counts as strings, and an expiry flag.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp

import androidx.annotation.Keep

@Keep
data class MitigationOTPDetails(
    val deliveryToken: List<String> = emptyList(),
    val deliveryOption: List<String> = emptyList(),
    val remainingResentAttempts: String = "",
    val remainingValidationAttempts: String = "",
    val codeExpiredIndicator: Boolean = false,
)
