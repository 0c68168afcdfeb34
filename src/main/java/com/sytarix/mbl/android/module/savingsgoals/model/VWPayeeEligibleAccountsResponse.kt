/*
 * Wraps the payee-side list of VWEligibleAccounts; the list is non-null but may be empty.
 */
package com.sytarix.mbl.android.module.savingsgoals.model

import androidx.annotation.Keep

@Keep
data class VWPayeeEligibleAccountsResponse(
    val payeeEligibleAccounts: List<VWEligibleAccounts>
)
