/*
 * Holds a device print and the latest term version, both non-null.
 */
package com.sytarix.mbl.cfa.model

import androidx.annotation.Keep

@Keep
data class CardFreeAtmAcceptTermsRequestOuter(
    val devicePrint: String,
    val latestTermVersion: String
)
