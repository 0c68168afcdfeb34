/*
 * Pairs a channel with its channel value; both fields are nullable.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class Otp(
    val channel: String?,
    val channelValue: String?
)
