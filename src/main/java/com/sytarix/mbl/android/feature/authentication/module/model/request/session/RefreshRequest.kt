/*
 * Immutable holder of both tokens, required, plus an optional migration status.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.session

import androidx.annotation.Keep

@Keep
data class RefreshRequest(
    val mblToken: String,
    val refreshToken: String,
    val migrationStatus: String?
)
