/*
 * Carries the data for choosing a transfer's source: bank holiday dates, frequency options, a
 * minimum amount, and internal and external account lists. Every property has a default, so a call
 * that omits arguments still gets empty lists and a minimum of 10.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response

import androidx.annotation.Keep

@Keep
data class OuterExternalTransfersFromAccountsResponse(
    val bankHolidays: ArrayList<String> = arrayListOf(),
    val minimumTransferAmount: Int? = 10,
    val frequencyDetails: ArrayList<FrequencyDetails> = arrayListOf(),
    val pncAccounts: ArrayList<PncAccounts>? = arrayListOf(),
    val externalAccounts: ArrayList<ExternalAccounts>? = arrayListOf()
) {
    /**
     * This is declared before rtsMinimumTransferAmount because Kotlin runs initializers in order.
     * If it came later, that property would read 0 as the fallback. For example, null gives 10 and
     * 25 gives 25.
     */
    private val rtsMinimumXTTransferAmount = 10
    /**
     * Minimum transfer amount from the response, falling back to $10 when none is given.
     */
    val rtsMinimumTransferAmount = minimumTransferAmount ?: rtsMinimumXTTransferAmount

    // Account status codes used in response
    companion object {

        /**
         * With SOURCE retention this marker is dropped at compile time, so it cannot be read at
         * runtime through reflection.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class SourceRetainedMarker

        const val UNKNOWN = "UNKNOWN"
        const val CREDENTIALS_INCORRECT = "CREDENTIALS_INCORRECT"
        const val NOT_ELIGIBLE_FOR_FT = "NOT_ELIGIBLE_FOR_FT"
        /**
         * Some names differ from their values: APPROVAL_REQUIRED holds REQUIRES_APPROVAL, CLOSED
         * holds CLOSED_BY_CLIENT and ADMIN_RECOVERY holds ADMIN_RECOVERY_ACCOUNT.
         */
        const val APPROVAL_REQUIRED = "REQUIRES_APPROVAL"
        const val TO_BE_ENABLED_FOR_FT = "TO_BE_ENABLED_FOR_FT"
        const val APPROVAL_IN_PROCESS = "APPROVAL_IN_PROCESS"
        const val APPROVAL_IN_PROCESS_BY_CD = "APPROVAL_IN_PROCESS_BY_CD"
        const val APPROVAL_DENIED = "APPROVAL_DENIED"
        const val APPROVED = "APPROVED"
        const val SUSPENDED = "SUSPENDED"
        const val CLOSED = "CLOSED_BY_CLIENT"
        const val DELETED = "DELETED"
        const val ADMIN_RECOVERY = "ADMIN_RECOVERY_ACCOUNT"
    }
}
