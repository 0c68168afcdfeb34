/*
 * Data holder for an account's ids and suppression values, kept from code shrinking.
 */
package com.sytarix.mbl.android.module.models.account.model

import androidx.annotation.Keep

@Keep
data class AccountPreference(
    val accountId: String,
    val accountIds: List<String>,
    val suppressionValue: List<String>,
)
