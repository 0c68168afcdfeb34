/*
 * Plain two-string data holder; @Keep stops code shrinkers from renaming or removing it.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

@Keep
data class RewardsRedemptionResponse(
    val crissCaseNumber: String,
    val standardDays: String
)
