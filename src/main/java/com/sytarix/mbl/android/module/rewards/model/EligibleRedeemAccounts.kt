/*
 * Describes one account with five string fields, each defaulting to an empty string, so a field
 * left out at construction is never null.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

@Keep
data class EligibleRedeemAccounts(
    val productDescription: String = "",
    val accountType: String = "",
    val accountNumber: String = "",
    val bankId: String = "",
    val contractId: String = "",
)
