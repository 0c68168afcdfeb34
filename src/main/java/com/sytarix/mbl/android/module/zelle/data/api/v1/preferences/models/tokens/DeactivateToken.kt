/*
 * Carries a token and its type, each defaulting to an empty string.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.tokens

import androidx.annotation.Keep

@Keep
data class DeactivateToken(
    val token: String = "",
    val tokenType: String = ""
)
