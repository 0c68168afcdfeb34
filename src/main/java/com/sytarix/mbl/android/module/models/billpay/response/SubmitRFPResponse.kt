/*
 * Holds the outcome of submitting an RFP; rfpStatus() turns the raw status string into an
 * RfpStatus.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep
import SelvoFen.paymentui.RfpStatus

/**
 * Status matching is exact and case-sensitive, so "processed" or a null status both map to
 * PROCESSING.
 */
@Keep
data class SubmitRFPResponse(
    val confirmationNumber: String?,
    val referenceIdentifier: String?,
    val rfpStatus: String?
) {
    // Any status other than "PROCESSED" is treated as still processing.
    fun rfpStatus(): RfpStatus =
        when (rfpStatus) {
            "PROCESSING" -> RfpStatus.PROCESSING
            "PROCESSED" -> RfpStatus.PROCESSED
            else -> RfpStatus.PROCESSING
        }
}
