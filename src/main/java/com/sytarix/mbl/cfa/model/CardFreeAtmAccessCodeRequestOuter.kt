/*
 * Groups device print, login time and account identifiers. Device id and SDK data may be null.
 */
package com.sytarix.mbl.cfa.model

import androidx.annotation.Keep

@Keep
data class CardFreeAtmAccessCodeRequestOuter(
    val devicePrint: String,
    val loginDateTime: String,
    val deviceId: String?,
    val mobileSdkData: String?,
    val accountIdentifier: List<String>
)
