package com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model

import androidx.annotation.Keep

/**
 * paymentIdentifier must be supplied; notificationPreference is false unless passed.
 */
@Keep
data class ZelleUpdateNotificationPreferencesRequest(
    val paymentIdentifier: String,
    val notificationPreference: Boolean = false
)
