/*
 * Carries a token, its type and a nullable takeover consent flag that defaults to false.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.tokens

import androidx.annotation.Keep

@Keep
data class ActivateToken(
    val token: String = "",
    val tokenType: String = "",
    val tokenTakeoverConsent: Boolean? = false
)
