/*
 * Holds an estimated wait in seconds, with nullable text fields describing the mode, status,
 * service and call.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrEstimatedWaitTime(
    val waitTimeInSeconds: Int,
    val mode: String?,
    val status: String?,
    val serviceName: String?,
    val callType: String?,
    val screenPop: String?,
    val accountTypeCode: String?
)
