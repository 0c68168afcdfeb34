/*
 * Pairs an id_token string with a device id as one immutable value.
 */
package com.sytarix.mbl.evdedex.model

import androidx.annotation.Keep

@Keep
data class EvdeDexAuthToken(
    val id_token: String,
    val deviceId: String
)
