package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse

/**
 * Data model for rewards offers.
 *
 * @property plkNumber String
 * @constructor
 * plkNumber
 * cardType
 * offerResponse (data object to hold rewards offer content detail)
 */

@Keep
data class RewardOffer(
    var plkNumber: String,
    var accountId: String,
    var cardType: String?,
    var offerResponse: RewardOfferResponse,
    var offerMerchantLogoBase64: String,
    var offerStatus: String,
    var isActiveOffer: Boolean,
    var isDirectNavigationToRewards: Boolean
)
