/*
 * Holds one external transfer between two XTAccount values, with amount, date, status, edit and
 * delete flags, and nullable schedule, receive-date, duration and memo fields.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTAccount
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class ExternalTransferModel(
    val fromAccount: XTAccount,
    val toAccount: XTAccount,
    val amount: BigDecimal,
    val date: OffsetDateTime,
    val canModify: Boolean,
    val canDelete: Boolean,
    val transactionId: String,
    val status: String,
    val scheduledType: String?,
    val receiveOnDate: OffsetDateTime?,
    val frequencyIdentifier: String,
    val durationTypeIdentifier: String?,
    val memo: String?
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and each copy starts
     * false.
     */
    var transferHold = false
}
