/*
 * Data class carrying a passcode and an OTP transaction id.
 */
package com.sytarix.mbl.android.module.personalinfo.model.request

import androidx.annotation.Keep

@Keep
data class VerifyPhoneNumberOuterRequest(
    val passcode: String,
    val otpTransactionId: String
)
