/*
 * Holds the details of one wire transfer as an immutable data class: names, account and
 * confirmation strings, BigDecimal amounts, timestamps and status and type enums. Only the two
 * Booleans, status, transferType, wireTransferAmount and remainingCancelTime are non-null, so
 * every other field may be absent. Only cancelCutOffTime is an OffsetDateTime, while submission
 * and update times stay plain strings.
 */
package com.sytarix.mbl.functionality.model.transfer

import SelvoFen.wiretransfer.WireTransferStatus
import SelvoFen.wiretransfer.WireTransferType
import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which matters
 * when fields are matched by name through reflection.
 */
@Keep
data class WireTransferDetailResponse(
    val businessIndicator: Boolean,
    val confirmationNumber: String?,
    val pncTrackingNumber: String?,
    val btsConfirmationNumber: String?,
    val maskedPayeeAccountNumber: String?,
    val memo: String?,
    val payeeBankName: String?,
    val payeeBusinessName: String?,
    val payeeFirstName: String?,
    val payeeLastName: String?,
    val payeeMiddleName: String?,
    val purpose: String?,
    val requestSource: String?,
    val status: WireTransferStatus,
    val submissionDateTime: String?,
    val cancelCutOffTime: OffsetDateTime?,
    val transferType: WireTransferType,
    val updateDateTime: String?,
    val wireTransferCurrency: String?,
    val wireTransferAmount: BigDecimal,
    val wireTransferFee: BigDecimal?,
    val wireTransferRecipientAmount: BigDecimal?,
    val wireTransferRecipientCurrency: String?,
    val fedWireReferenceNumber: String?,
    val remainingCancelTime: Long,
    val isWealthAccount: Boolean
)
