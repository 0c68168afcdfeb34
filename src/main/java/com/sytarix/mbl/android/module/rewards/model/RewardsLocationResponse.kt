package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse

/**
 * Holds bare offers, unlike RewardsLocationOuterResponse, which pairs offers with locations.
 */
@Keep
data class RewardsLocationResponse(
    val offerLocations: List<RewardOfferResponse> /*(data object to hold rewards offer & location)*/ = listOf()
)
