/*
 * Carries device, platform, app version and location key, and every field may be null.
 */
package com.sytarix.mbl.android.module.shop.data.dto

import androidx.annotation.Keep

@Keep
data class OuterDecisionRequest(
    val deviceType: String?,
    val platform: String?,
    val appVersion: String?,
    val mbfLocationKey: String?,
)
