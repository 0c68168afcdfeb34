/*
 * Describes one recent recipient: names, organization and profile ids, payment flags and a nested
 * Token.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recentrecipient

import androidx.annotation.Keep

/**
 * Only profileStatus is nullable.
 */
@Keep
data class RecentRecipient(
    val expeditedPayments: Boolean,
    val firstName: String,
    val lastName: String,
    val manualAcceptance: Boolean,
    val orgId: String,
    val profileId: String,
    val profileStatus: String?,
    val token: Token
)
