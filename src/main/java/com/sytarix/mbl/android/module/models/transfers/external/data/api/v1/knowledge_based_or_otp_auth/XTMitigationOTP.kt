/*
 * Holds delivery tokens, remaining attempt counts kept as strings, and the fixed pair of delivery
 * option values.
 */
package com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth

import androidx.annotation.Keep

@Keep
data class XTMitigationOTP(
    val deliveryToken: List<String>? = emptyList(),
    val remainingResentAttempts: String? = "",
    val remainingValidationAttempts: String? = ""
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore it.
     */
    val deliveryOption = listOf(DeliveryOption.DELIVERY_OPTION_TEXT, DeliveryOption.DELIVERY_OPTION_VOICE)

    @Retention(AnnotationRetention.SOURCE)
    annotation class DeliveryOption {
        companion object {
            const val DELIVERY_OPTION_TEXT = "text"
            const val DELIVERY_OPTION_VOICE = "voice"
        }
    }
}
