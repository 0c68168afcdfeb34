/*
 * Holds two nullable account lists that each default to empty, and defines the string values an
 * account status can take.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions

import androidx.annotation.Keep

/**
 * A [androidx.annotation.Keep] data class that represents a JSON object containing lists of
 * own-bank and linked financial institution accounts.
 */
@Keep
data class ExternalTransfersAccountsResponse(
    val pncAccounts: List<PncAccount>? = emptyList(),
    val otherAccounts: List<OtherAccount>? = emptyList()
) {

    /**
     * Runtime retention keeps this annotation readable by reflection. It declares no parameters,
     * so the allowed status values exist only as string constants in its companion.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AccountStatus {
        /**
         * Each constant's value equals its own name, so a status string is matched by plain
         * comparison against these values, UNKNOWN included.
         */
        companion object {
            const val APPROVED = "APPROVED"
            const val APPROVAL_REQUIRED = "APPROVAL_REQUIRED"
            const val APPROVAL_IN_PROCESS = "APPROVAL_IN_PROCESS"
            const val SUSPENDED = "SUSPENDED"
            const val APPROVAL_DENIED = "APPROVAL_DENIED"
            const val DELETED = "DELETED"
            const val TO_BE_ENABLED_FOR_FUND_TRANSFER = "TO_BE_ENABLED_FOR_FUND_TRANSFER"
            const val NOT_ELIGIBLE_FOR_FUND_TRANSFER = "NOT_ELIGIBLE_FOR_FUND_TRANSFER"
            const val CREDENTIALS_INCORRECT = "CREDENTIALS_INCORRECT"
            const val APPROVAL_IN_PROCESS_BY_CD = "APPROVAL_IN_PROCESS_BY_CD"
            const val CLOSED = "CLOSED"
            const val ADMIN_RECOVERY = "ADMIN_RECOVERY"
            const val UNKNOWN = "UNKNOWN"
        }
    }
}
