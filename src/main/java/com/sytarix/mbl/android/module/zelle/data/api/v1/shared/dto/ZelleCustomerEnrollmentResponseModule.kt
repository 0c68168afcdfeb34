/*
 * Enrollment response with an overall statusCode and a list of per-token statuses; the nested enum
 * defines two code strings, SUCCESS and FAILED.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto

import androidx.annotation.Keep

@Keep
data class ZelleCustomerEnrollmentResponseModule(
    val statusCode: String,
    val enrollment: List<ZelleEnrollmentTokenStatusModule>,
) {
    enum class EnrollmentStatus(val code: String) {
        SUCCESS("SUCCESS"),
        FAILED("FAILED"),
    }
}
