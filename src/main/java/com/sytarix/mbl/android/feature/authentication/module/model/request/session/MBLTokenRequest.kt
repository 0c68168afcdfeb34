/*
 * Immutable holder of device, version and session IDs; only migrationStatus may be null.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.session

import androidx.annotation.Keep

@Keep
data class MBLTokenRequest(
    val deviceId: String,
    val appVersion: String,
    val tpcdSessionId: String,
    val migrationStatus: String?
)
