/*
 * Builds the request body that sends a list of account ids and types, plus a device print, for an
 * eligibility check.
 */
package com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility

import androidx.annotation.Keep

import com.sytarix.mbl.android.component.application.ApplicationComponent

@Keep
data class EligibilityRequest @JvmOverloads constructor(
    val accounts: List<Account>,
    val devicePrint: String = ApplicationComponent.getInstance().component.fingerprint
) {
    @Keep
    data class Account(
        val accountId: String,
        val accountType: String
    )
}
