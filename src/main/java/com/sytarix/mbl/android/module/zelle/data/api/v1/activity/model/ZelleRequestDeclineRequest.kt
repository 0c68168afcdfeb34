package com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model

import androidx.annotation.Keep

/**
 * Every field defaults to an empty string; only memo can also be null.
 */
@Keep
data class ZelleRequestDeclineRequest(
    val paymentRequestIdentifier: String = "",
    val declineReason: String = "",
    val memo: String? = ""
)
