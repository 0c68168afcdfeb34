/*
 * Carries an OTP delivery token and option, the entered OTP and a transaction id.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth

import androidx.annotation.Keep

/**
 * transactionId has no default, so every caller must supply it.
 */
@Keep
data class XTTriggerOtpRequest (
    val deliveryToken: String = "",
    val deliveryOption: String = "",
    val otpInput: String? = "",
    val transactionId: String
)
