/*
 * Immutable holder for authentication tokens and two flags; @JvmOverloads gives Java callers
 * constructors that omit the defaulted trailing parameters.
 */
package com.sytarix.mbl.android.module.models.auth.module.model.shared

import androidx.annotation.Keep

@Keep
data class AuthenticationData @JvmOverloads constructor(
    val pingToken: String,
    val refreshToken: String,
    val userIdUpdateRequired: Boolean = false,
    val allowRemindMeLaterOption: Boolean = false,
    val mblToken: String = "",
)
