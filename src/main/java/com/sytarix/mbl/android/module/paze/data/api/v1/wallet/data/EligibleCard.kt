/*
 * Card record with ids, name, last four digits and art; only cardArtUrl may be null.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import androidx.annotation.Keep

@Keep
data class EligibleCard(
    var cardId: String,
    var mdmContractIdentifier: String,
    var cardName: String,
    var lastFourDigits: String,
    var cardArtDetails: String,
    var cardArtUrl: String?
)
