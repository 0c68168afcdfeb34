/*
 * Holds the details of an account after it is added, along with its list of login parameter info.
 * Most fields are nullable strings that default to empty, but trialDepositStatus, routingNumber
 * and fiLoginParametersInfo have no default, so every caller must pass them.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.LoginParametersInfoResponse

/**
 * rtRemainingAttempts defaults to -1 rather than null when it is left out, while
 * maskedAccountNumber and rtVerificationStatus can never be null.
 */
@Keep
data class XTAddAccountResponse(
    val cfiId: String? = "",

    val displayName: String? = "",

    val accountType: String? = "",

    val maskedAccountNumber: String = "",

    val bankName: String? = "",

    val nickname: String? = "",

    val accountStatus: String? = "",

    val trialDepositStatus: String?,

    val routingNumber: String?,

    val rtVerificationStatus: String = "",

    val rtRemainingAttempts: Int? = -1,

    val fiLoginParametersInfo: List<LoginParametersInfoResponse>?
) {
    /**
     * SOURCE retention keeps this annotation in source code only, where it groups the approval
     * status strings.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ApprovalStatus {
        companion object {
            /**
             * As const values, these strings are inlined wherever they are referenced.
             */
            const val APPROVED: String = "APPROVED"
            const val APPROVAL_REQUIRED: String = "APPROVAL_REQUIRED"
        }
    }
}
