/*
 * Holds one email entry with a verification status that defaults to PENDING; the other fields
 * default to empty strings but may still be null.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import androidx.annotation.Keep

@Keep
data class XTEmailDetail(
    val emailAddress: String? = "",
    val emailType: String? = "",
    val ceEmailId: String? = "",
    @ExternalTransfersLoginResponse.VerificationStatusKeys val status: String? = "PENDING"
) {
    companion object {
        /**
         * Fixed type label for email verification.
         */
        const val VERIFICATION_TYPE = "EMAIL"
    }
}
