/*
 * Request body for an enrollment submit: a contract identifier, a customer classification and the
 * tokens to enroll.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit

import androidx.annotation.Keep

@Keep
data class ZelleEnrollmentSubmitRequest(
    val mdmContractIdentifier: Long,
    val customerClassification: String,
    val tokens: List<ZelleEnrollmentSubmitToken>,
)
