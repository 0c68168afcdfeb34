/*
 * Pairs a party identifier with its eligible LcmAccount list, and either one may be null.
 */
package com.sytarix.mbl.functionality.model.lowcashmode

import androidx.annotation.Keep

@Keep
data class LcmEligibleAccountsData(
    val mdmPartyIdentifier: String?,
    val eligibleAccounts: List<LcmAccount>?
)
