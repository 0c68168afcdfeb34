/*
 * Immutable value bundling the protected account id, the primary and secondary protecting account
 * ids, and the isUpdateODP flag.
 */
package com.sytarix.mbl.android.module.overdraftsolutions.model.request

import androidx.annotation.Keep

@Keep
data class OverdraftProtectionOuterRequest(
    val protectedAccountId: String,
    val primaryProtectingAccountId: String,
    val secondaryProtectingAccountId: String,
    val isUpdateODP: Boolean,
)
