/*
 * Immutable per-account record of mobile viewing flags, also exposed as fixed strings.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class StatementsAndDocsPreferences(
    val displayName: String,
    val maskedAccountNumber: String,
    val mdmContractIdentifier: String,
    val viewStatementsOnMobile: Boolean,
    val viewDocumentsOnMobile: Boolean,
    val accountType: String
) {

    /**
     * Derived from viewDocumentsOnMobile on every read; declared outside the constructor, so
     * equals, hashCode and toString ignore it.
     */
    val accountLevelSubscription: String
        get() = if (viewDocumentsOnMobile) "enrolled" else "unenrolled"

    /**
     * Example: viewStatementsOnMobile false gives PAPER_STATEMENTS.
     */
    val statementType: String
        get() = if (viewStatementsOnMobile) "ONLINE_STATEMENTS_ONLY" else "PAPER_STATEMENTS"

}
