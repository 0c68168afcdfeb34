/*
 * Holds a list of account display preferences, each pairing an account type and display name with
 * a preference string and contract identifiers.
 */
package com.sytarix.mbl.android.module.displayhideaccounts.model.response

import androidx.annotation.Keep

@Keep
data class AccountPreferencesOuterResponse(
    val accountDisplayPreferences: List<AccountDisplay>
) {

    data class AccountDisplay(
        val accountType: String,
        val displayName: String,
        val displayPreference: String,
        val mdmContractIdentifiers: List<String>
    )
}
