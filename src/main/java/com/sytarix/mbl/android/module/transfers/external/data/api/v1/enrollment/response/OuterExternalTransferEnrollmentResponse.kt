/*
 * Holds the external transfer enrollment reply. Every field has a default, so an omitted value
 * gives NOT_ENROLLED, empty strings, empty lists or an empty EmailAddress rather than null.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import SelvoFen.enrollment2.EnrollmentStatus
import androidx.annotation.Keep

@Keep
data class OuterExternalTransferEnrollmentResponse(
    val enrollStatus: EnrollmentStatus = EnrollmentStatus.NOT_ENROLLED,
    val sessionIdentifier: String = "",
    val sessionStatus: List<String> = listOf(),
    val customerExternalIdentifier: String = "",
    val bankHolidays: List<String> = listOf(),
    val phoneNumbers: List<PhoneNumber> = listOf(),
    val emailAddress: EmailAddress = EmailAddress(),
)
