/*
 * Describes one card entry with account, masked number, message and priority fields; every
 * property is nullable, including the open date.
 */
package com.sytarix.mbl.android.module.todonotifications.model

import androidx.annotation.Keep

import java.time.OffsetDateTime

@Keep
data class VWCard(
    val accountId: String?,
    val accountName: String?,
    val cardType: String?,
    val maskedCardNumber: String?,
    val message: String?,
    val messageId: Int?,
    val openDate: OffsetDateTime?,
    val priority: Int?,
    val type: String?
)
