/*
 * Carries one enrollment token record: status and takeover flags, token and type strings, and a
 * nullable organization name.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token

import androidx.annotation.Keep

@Keep
data class ZelleTokenResponse(
    val active: Boolean,
    val hasPendingPayments: Boolean,
    val token: String,
    val tokenType: String,
    val profileType: String,
    val registeredOrgName: String?,
    val tokenTakeOver: Boolean,
    val tokenTakeOverConsent: Boolean,
)
