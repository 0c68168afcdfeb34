/*
 * Gathers the callback details; every field is nullable except waitTimeInSeconds, a non-null Long
 * that callers must always supply.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrCallbackRequest constructor(
    val serviceName: String?,
    val mode: String?,
    val phoneNumber: String?,
    val maskedAccountNumber: String?,
    val conversationContext: String?,
    val accountId: String?,
    val callReason: String?,
    val waitTimeInSeconds: Long,
    val callType: String?,
    val screenPop: String?,
)
