package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse

/**
 * Data model for rewards offer and location.
 *
 * @property cardType String
 * @property contractId String
 * @property offerList List<RewardOfferResponse> (data object to hold rewards offer and location)
 */
@Keep
data class RewardOfferOuter(
    val cardType: String,
    val contractId: String,
    val offerList: List<RewardOfferResponse>
)
