/*
 * Request payload naming a payment, a delivery option and token, and a code value, which alone may
 * be null.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp

import androidx.annotation.Keep

@Keep
data class OuterXTTriggerOtpRequest(
    val paymentIdentifier: String = "",
    val deliveryOption: String = "",
    val deliveryToken: String = "",
    val otpValue: String? = "",
)
