package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

/**
 * Kept from R8 shrinking and renaming; offerLocations is empty when omitted.
 */
@Keep
data class RewardsLocationOuterResponse(
    val offerLocations: List<RewardOffers> /*(data object to hold rewards offer & location)*/ = listOf()
)
