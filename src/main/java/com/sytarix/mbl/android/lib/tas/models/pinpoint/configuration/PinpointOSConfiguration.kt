/*
 * Holds one platform's Pinpoint settings, with mutable fields that default to false and 3000 when
 * those constructor arguments are omitted.
 */
package com.sytarix.mbl.android.lib.tas.models.pinpoint.configuration

import androidx.annotation.Keep

@Keep
data class PinpointOSConfiguration(
    var earlyNotifyCall: Boolean = false,
    var timeout: Int = 3000
)
