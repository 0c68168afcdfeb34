/*
 * Groups masked phone numbers, ISD codes and per-key OTP delivery options.
 */
package com.sytarix.mbl.android.module.otp.model.phone

import androidx.annotation.Keep

@Keep
data class PhoneNumbersOuter(
    val maskedPhoneNumbers: List<String>,
    val isdCode: Map<String, String>,
    val otpDeliveryOptionsMap: Map<String, List<String>>
)
