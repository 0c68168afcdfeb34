/*
 * Describes an account whose fields default to empty strings, and rtRemainingAttempts to -1, so a
 * record built without values still has non-null text; the nested StatusCodes annotation carries
 * the status strings as constants.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members.
 */
@Keep
data class OtherAccount(
    val displayName: String = "",
    val cfiId: String = "",
    val accountType: String = "",
    val maskedAccountNumber: String = "",
    val bankName: String = "",
    val nickname: String? = "",
    val accountStatus: String = "",
    val trialDepositStatus: String? = "",
    val routingNumber: String? = "",
    val rtVerificationStatus: String = "",
    val rtRemainingAttempts: Int = -1
) {
    /**
     * Runtime retention keeps the annotation readable through reflection; it takes no parameters.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class StatusCodes {
        companion object {
            const val notInitiated = "NOT_INITIATED"
            const val initiated = "INITIATED"
            const val completed = "COMPLETED"
            const val failed = "FAILED"
            const val amountVerificationCompleted = "AMOUNT_VERIFICATION_COMPLETED"
            const val amountVerificationFailed = "AMOUNT_VERIFICATION_FAILED"
            const val expired = "EXPIRED"
            const val unknown = "UNKNOWN"
        }
    }
}
