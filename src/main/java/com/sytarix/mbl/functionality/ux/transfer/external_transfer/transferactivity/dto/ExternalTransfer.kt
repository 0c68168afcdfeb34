/*
 * Holds one external transfer between two XTAccount values, with its amount, dates, status,
 * schedule type, memo and whether it may be modified or deleted.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTAccount
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class ExternalTransfer (
    val fromAccount: XTAccount,
    val toAccount: XTAccount,
    val amount: BigDecimal,
    val date: OffsetDateTime,
    val canModify: Boolean,
    val canDelete: Boolean,
    val transactionId: String,
    val status: String,
    val scheduleType: String,
    val receiveOnDate: OffsetDateTime,
    val memo: String,
)
