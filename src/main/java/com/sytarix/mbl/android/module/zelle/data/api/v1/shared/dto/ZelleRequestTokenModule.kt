/*
 * Single token to enroll under an accountId; tokenTakeover and profileType are nullable, unlike
 * the other three fields.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto

import androidx.annotation.Keep

@Keep
data class ZelleRequestTokenModule(
    val tokenType: String,
    val token: String,
    val tokenTakeover: Boolean?,
    val accountId: String,
    val profileType: String?,
)
