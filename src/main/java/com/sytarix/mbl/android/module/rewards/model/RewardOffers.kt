/*
 * Pairs one reward offer with its merchant locations; lists of these make up
 * RewardsLocationOuterResponse.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.rewards.RewardOfferMerchantLocation
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse

/**
 * Locations default to an empty list, never null, when omitted.
 */
@Keep
data class RewardOffers(
    val offer: RewardOfferResponse,
    val merchantLocations: List<RewardOfferMerchantLocation> /*(data object to hold rewards offer & location)*/ = listOf()
)
