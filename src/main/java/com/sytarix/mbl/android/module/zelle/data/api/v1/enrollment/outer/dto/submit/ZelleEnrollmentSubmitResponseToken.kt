/*
 * Result for one submitted token: a status code, with a token type and an error that may each be
 * null.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit

import androidx.annotation.Keep

@Keep
data class ZelleEnrollmentSubmitResponseToken(
    val statusCode: String,
    val tokenType: String?,
    val error: ZelleEnrollmentSubmitResponseTokenError?,
)
