/*
 * Groups the transaction id, phone number and OTP method string for one OTP validation.
 */
package com.sytarix.mbl.android.module.otp.model.shared

import androidx.annotation.Keep

@Keep
data class OtpValidationTransactionData(
    val transactionId: String,
    val phoneNumber: String,
    val otpMethod: String
)
