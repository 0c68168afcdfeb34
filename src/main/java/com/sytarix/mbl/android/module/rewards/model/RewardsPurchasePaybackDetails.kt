/*
 * Holds a card's identifiers, type and top reward offers.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse

/**
 * productName is nullable; maskedCardNumber defaults to empty when omitted.
 */
@Keep
data class RewardsPurchasePaybackDetails(
    val primaryPLK: String,
    val contractId: String,
    val cardType: String,
    val topOffersList: List<RewardOfferResponse>,
    val productName: String?,
    val maskedCardNumber: String = ""
)
