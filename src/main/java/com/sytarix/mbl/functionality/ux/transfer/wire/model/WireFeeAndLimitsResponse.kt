/*
 * Groups three non-null FeeLimitsContent sets: an unprefixed one, an smb one and a wealth one.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class WireFeeAndLimitsResponse(
    val feeLimitsContent: FeeLimitsContent,
    val smbFeeLimitsContent: FeeLimitsContent,
    val wealthFeeLimitsContent: FeeLimitsContent
)
