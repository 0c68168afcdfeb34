/*
 * Immutable holder of rewards summary values; its generated equals compares all fifteen fields,
 * and the BigDecimal counts scale, so 1.0 and 1.00 differ.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.rewards.CashRewardInfo
import com.sytarix.mbl.android.module.models.rewards.Reward
import java.math.BigDecimal

/**
 * Fields with defaults may be omitted, but the three nullable fields have none, so null must be
 * passed explicitly; both eligibility flags default to true.
 */
@Keep
data class RewardsSummaryModel(
    val contractId: String,
    val purchasePaybackOptedIn: Boolean,
    val primaryPLK: String?,
    val cardCategory: String,
    val rewardsSummaryType: String,
    val newOffers: Int,
    val imagePath: String = "",
    val cardType: String = "",
    val cashRewardsInfo: CashRewardInfo?,
    val rewards: List<Reward>,
    val conversionFactor: BigDecimal?,
    val maskedAccountNumber: String = "",
    val displayName: String = "",
    val isCashRedemptionEligible: Boolean = true,
    val isShopTheCatalogEligible: Boolean = true
)
