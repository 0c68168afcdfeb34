/*
 * Carries the transaction id returned once an OTP is validated.
 */
package com.sytarix.mbl.android.module.otp.model.response

import androidx.annotation.Keep

@Keep
data class ValidateOtpResponse(var transactionId: String)
