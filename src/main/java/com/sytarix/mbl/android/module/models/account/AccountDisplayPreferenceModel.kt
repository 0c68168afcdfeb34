/*
 * Exposes an account's display preference through a single read-only property.
 */
package com.sytarix.mbl.android.module.models.account

import com.sytarix.mbl.android.module.models.account.model.AccountDisplayPreference

interface AccountDisplayPreferenceModel {
    val displayPreference: AccountDisplayPreference
}
