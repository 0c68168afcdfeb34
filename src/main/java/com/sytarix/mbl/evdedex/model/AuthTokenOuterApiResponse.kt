/*
 * Pairs a token id with a device id as one immutable value.
 */
package com.sytarix.mbl.evdedex.model

import androidx.annotation.Keep

@Keep
data class AuthTokenOuterApiResponse(
    val tokenId: String,
    val deviceId: String
)
