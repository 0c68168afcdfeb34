package com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model

import androidx.annotation.Keep

/**
 * statusCode is held as a string and defaults to "500".
 */
@Keep
data class ZelleUpdateNotificationPreferencesResponse(
    val statusCode: String = "500"
)
