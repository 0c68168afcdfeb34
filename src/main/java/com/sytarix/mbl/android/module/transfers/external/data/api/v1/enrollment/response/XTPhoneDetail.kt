/*
 * Holds one phone entry with a verification status that defaults to PENDING; the other fields
 * default to empty strings but accept null.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import androidx.annotation.Keep

@Keep
data class XTPhoneDetail(
    val phoneNumber: String? = "",
    val phoneId: String? = "",
    val phoneType: String? = "",
    @ExternalTransfersLoginResponse.VerificationStatusKeys val status: String? = "PENDING"
)
