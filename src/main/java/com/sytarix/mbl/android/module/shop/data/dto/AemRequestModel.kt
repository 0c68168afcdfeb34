/*
 * Holds a request keyed by propId, with optional version strings and dynamic key-value pairs.
 */
package com.sytarix.mbl.android.module.shop.data.dto

import androidx.annotation.Keep

@Keep
data class AemRequestModel(
    val propId: String,
    val creativePodTypeVersion: String? = null,
    val largePodVersion: String? = null,
    val dynamicKeyValue: List<OuterDynamicKeyValue>? = emptyList()
)
