/*
 * Holds one decline reason: two codes, a numeric id and two texts, none nullable.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep

@Keep
data class DeclineReason(
    val reasonCode: String,
    val reasonDescription: String,
    val reasonId: Int,
    val reasonText: String,
    val statusCode: String
)
