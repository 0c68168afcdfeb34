/*
 * Data class carrying only an OTP transaction id.
 */
package com.sytarix.mbl.android.module.personalinfo.model.response

import androidx.annotation.Keep

@Keep
data class AddPhoneNumberOuterResponse(
    val otpTransactionId: String
)
