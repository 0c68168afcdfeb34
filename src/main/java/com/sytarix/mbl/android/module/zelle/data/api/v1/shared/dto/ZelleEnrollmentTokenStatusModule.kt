/*
 * Result for one token: its tokenType, statusCode and message, all non-null strings.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto

import androidx.annotation.Keep

@Keep
data class ZelleEnrollmentTokenStatusModule(
    val statusCode: String,
    val tokenType: String,
    val message: String,
)
