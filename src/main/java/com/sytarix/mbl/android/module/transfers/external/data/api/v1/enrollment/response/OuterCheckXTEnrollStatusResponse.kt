/*
 * Wraps a single required EnrollmentStatus; unlike the other response types, it has no default.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import SelvoFen.enrollment2.EnrollmentStatus
import androidx.annotation.Keep

@Keep
data class OuterCheckXTEnrollStatusResponse(
    val enrollStatus: EnrollmentStatus,
)
