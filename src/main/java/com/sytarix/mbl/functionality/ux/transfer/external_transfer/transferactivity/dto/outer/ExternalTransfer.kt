/*
 * Holds one external transfer as an immutable value: both accounts, the amount, modify and delete
 * permissions, schedule and status strings, and dates, where the expected and actual delivery
 * dates may be null.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.outer

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class ExternalTransfer(
    val fromAccount: ExTAccount,
    val toAccount: ExTAccount,
    val amount: BigDecimal,
    val canModify: Boolean,
    val canDelete: Boolean,
    val scheduledType: String,
    val status: String,
    val frequency: String,
    val frequencyIdentifier: String,
    val scheduledDate: OffsetDateTime,
    val expectedDeliveryDate: OffsetDateTime?,
    val deliveryDate: OffsetDateTime?,
    val memo: String? = "",
    val paymentIdentifier: Long,
    val paymentSpeed: String,
    val durationTypeIdentifier: String? = "",
    val durationTypeValue: String? = ""
)
