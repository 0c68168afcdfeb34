/*
 * Token record with separate verified, active and active-token flags and a singular
 * hasPendingPayment, lacking takeover and organization fields.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token

import androidx.annotation.Keep

@Keep
data class ZelleTokenResponseLegacy(
    val verified: Boolean,
    val isActive: Boolean,
    val activeToken: Boolean,
    val hasPendingPayment: Boolean,
    val token: String,
    val tokenType: String,
    val profileType: String,
)
