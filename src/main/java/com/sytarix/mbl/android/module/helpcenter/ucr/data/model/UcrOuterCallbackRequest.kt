/*
 * Bundles nullable text fields for a callback request; estimatedWaitTime is a string here, not the
 * integer seconds of UcrEstimatedWaitTime.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrOuterCallbackRequest(
    val maskedAccountNumber: String?,
    val estimatedWaitTime: String?,
    val accountType: String?,
    val phoneNumber: String?,
    val accountName: String?,
    val reason: String?,
    val conversationContext: String?
)
