/*
 * Pairs a phone number with a confirmation code, both kept as plain strings.
 */
package com.sytarix.mbl.android.module.otp.model.request

import androidx.annotation.Keep

@Keep
data class ProfilePasscodeRequestBody(
    val phoneNumber: String,
    val confirmationCode: String
)
