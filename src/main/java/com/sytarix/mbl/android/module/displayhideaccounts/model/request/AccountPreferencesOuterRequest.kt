/*
 * Request body holding a list of display preferences, each one applying to a group of contract
 * identifiers.
 */
package com.sytarix.mbl.android.module.displayhideaccounts.model.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountDisplayPreference

@Keep
data class AccountPreferencesOuterRequest(val preferences: List<PreferencesList>) {
    @Keep
    data class PreferencesList(val mdmContractIdentifiers: List<String>, val displayPreference: AccountDisplayPreference)
}
