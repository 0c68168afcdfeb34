/*
 * Pairs one required PinpointOSConfiguration per platform, ios and android.
 */
package com.sytarix.mbl.android.lib.tas.models.pinpoint.configuration

import androidx.annotation.Keep

@Keep
data class PinpointConfiguration(
    val ios: PinpointOSConfiguration,
    val android: PinpointOSConfiguration
)
