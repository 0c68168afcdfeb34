/*
 * Wraps a non-null list of EligibleRedeemAccounts; the list may still be empty.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

@Keep
data class EligibleRedeemAccountsResponse(
    val eligibleAccounts: List<EligibleRedeemAccounts>,
)
