/*
 * Decrypt result holding token, time, error and message, each declared as a non-nullable string.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt

import androidx.annotation.Keep

@Keep
data class ZelleDecryptTokenResponse(
    val token: String,
    val time: String,
    val error: String,
    val message: String,
)
