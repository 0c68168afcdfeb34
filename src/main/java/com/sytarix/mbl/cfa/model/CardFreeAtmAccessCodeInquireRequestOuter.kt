/*
 * Wraps a single transaction identifier, which is allowed to be null.
 */
package com.sytarix.mbl.cfa.model

import androidx.annotation.Keep

@Keep
data class CardFreeAtmAccessCodeInquireRequestOuter(
    val transactionIdentifier: String?
)
