/*
 * Pairs an id with a delivery option, both kept as plain strings.
 */
package com.sytarix.mbl.android.module.otp.model.request

import androidx.annotation.Keep

@Keep
data class GenerateOtpRequestOuter(
    val id: String,
    val deliveryOption: String,
)
