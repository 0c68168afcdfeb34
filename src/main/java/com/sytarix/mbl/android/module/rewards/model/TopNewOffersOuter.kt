/*
 * Pairs a total new-offer count with rewards purchase payback details.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

@Keep
data class TopNewOffersOuter(
    val totalNewOffers: Int,
    val rewardsPurchasePaybackDetails: RewardsPurchasePaybackDetails,
)
