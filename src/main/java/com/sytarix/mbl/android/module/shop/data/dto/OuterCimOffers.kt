/*
 * Describes one returned pod: its proposition id, optional rank, version strings and key-value
 * pairs.
 */
package com.sytarix.mbl.android.module.shop.data.dto

import androidx.annotation.Keep

@Keep
data class OuterCimOffers(
    val propositionId: String,
    val rank: Int?,
    val creativePodTypeVersion: String?,
    val largeAEMVersion: String?,
    val dynamicKeyValues: List<OuterDynamicKeyValue>?,
)
