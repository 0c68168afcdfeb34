/*
 * Error detail for one token: its token type, an error code and a message, none of them nullable.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit

import androidx.annotation.Keep

@Keep
data class ZelleEnrollmentSubmitResponseTokenError(
    val tokenType: String,
    val code: String,
    val message: String,
)
