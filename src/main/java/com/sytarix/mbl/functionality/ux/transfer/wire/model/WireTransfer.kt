/*
 * Holds one wire transfer's payee, amount, account, status and timing details, and can tell
 * whether its type is domestic.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import SelvoFen.wiretransfer.WireTransferType
import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Keep stops code shrinking from removing or renaming this class; every field but transferType and
 * remainingCancelTime may be null.
 */
@Keep
data class WireTransfer(
    val paymentIdentifier: String?,
    val payeeFirstName: String?,
    val payeeMiddleName: String?,
    val payeeLastName: String?,
    val payeeBusinessName: String?,
    val businessIndicator: Boolean?,
    val payerCurrencyTransferAmount: BigDecimal?,
    val encryptedAccountNumber: String?,
    val maskedPayerAccountNumber: String?,
    val transferStatus: String?,
    val transferDateTime: OffsetDateTime?,
    val mdmContractIdentifier: String?,
    val transferType: WireTransferType,
    val remainingCancelTime: Long,
) {
    /**
     * True only when transferType is Domestic; every other type gives false.
     */
    fun isDomestic() = transferType == WireTransferType.Domestic
}
