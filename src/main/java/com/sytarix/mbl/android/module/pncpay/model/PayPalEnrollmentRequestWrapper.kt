package com.sytarix.mbl.android.module.pncpay.model

import androidx.annotation.Keep

/**
 * Holds both the legacy and the current request bodies for the PayPal enrollment API.
 */
@Keep
data class PayPalEnrollmentRequestWrapper(
    val legacyRequestBody: PncpayPayPalEnrollmentInfo,
    val outerRequestBody: PayPalEnrollmentInfo
)
