/*
 * Describes overdraft enrollment as protected accounts versus other accounts, plus flags for
 * available coverage and editable protection.
 */
package com.sytarix.mbl.android.module.overdraftsolutions.model

import androidx.annotation.Keep

@Keep
data class OverdraftEnrollAccountsRelationship(
    val odProtectedAccounts: List<OverdraftProtectionAccount> = listOf(),
    val odOtherAccounts: List<OverdraftProtectionAccount> = listOf(),
    val coverageAvailable: Boolean,
    val protectionEditable: Boolean
)
