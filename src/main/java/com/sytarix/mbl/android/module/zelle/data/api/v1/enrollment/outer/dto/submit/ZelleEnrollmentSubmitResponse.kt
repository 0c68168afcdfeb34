/*
 * Response to an enrollment submit, with a nullable list of per-token results and a status enum
 * whose codes match its constant names.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit

import androidx.annotation.Keep

@Keep
data class ZelleEnrollmentSubmitResponse(
    val tokenResponse: List<ZelleEnrollmentSubmitResponseToken>?,
) {
    enum class ResultStatus(
        val code: String,
    ) {
        SUCCESS("SUCCESS"),
        ERROR("ERROR"),
    }
}
