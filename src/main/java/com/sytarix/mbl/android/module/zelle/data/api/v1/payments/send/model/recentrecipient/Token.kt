/*
 * Holds a recipient's token value, its profile type and verification flag.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recentrecipient

import androidx.annotation.Keep

@Keep
data class Token(
    val profileType: String,
    val token: String,
    val verified: Boolean
)
