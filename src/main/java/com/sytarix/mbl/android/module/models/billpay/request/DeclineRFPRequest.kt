package com.sytarix.mbl.android.module.models.billpay.request

import androidx.annotation.Keep

/**
 * Declines the request for payment rfpId, with the reason the user gave.
 */
@Keep
data class DeclineRFPRequest(
    val declineReason: String,
    val rfpId: String,
)
