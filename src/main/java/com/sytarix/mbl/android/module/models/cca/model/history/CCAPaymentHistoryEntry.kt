/*
 * Holds one payment history record as an immutable value, with the amount as a BigDecimal and
 * times as OffsetDateTime, and derives display names for the payer and payee from their nicknames
 * or product details; only moneyTransferDateTime and the two nicknames may be null, and canCancel
 * is false unless passed.
 */
package com.sytarix.mbl.android.module.models.cca.model.history

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * The annotation stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class CCAPaymentHistoryEntry(
        val mdmPartyIdentifier: String,
        val category: String,
        val createdByMdmPartyIdentifier: String,
        val createdDateTime: OffsetDateTime,
        val eventStoreUpdateDateTime: OffsetDateTime,
        val moneyTransferDateTime: OffsetDateTime?,
        val originatingChannelReference: String,
        val payeeAccountType: String,
        val payeeMdmContractIdentifier: String,
        val payerAccountSourceSystemIdentifier: String,
        val payerAccountType: String,
        val paymentAmount: BigDecimal,
        val paymentAmountType: String,
        val paymentInstructionConfirmationNumber: String,
        val paymentInstructionIdentifier: String,
        val paymentInstructionType: String,
        val paymentStatus: CCAPaymentHistoryPaymentStatus,
        val relatedPaymentInstructionIdentifier: String,
        val relatedInstructionConfirmationNumber: String,
        val standingOrderInstructionIndicator: Boolean,
        val payerProductName: String,
        val payeeProductName: String,
        val payerNickname: String?,
        val payeeNickname: String?,
        val payerAccountNumber: String,
        val payeeAccountNumber: String,
        val cancelType: CCAPaymentHistoryCancelType,
        val canCancel: Boolean = false
) {
    /**
     * Computed on each read and not stored, so it takes no part in the data class's equals,
     * hashCode or copy; a null nickname falls back to the product name.
     */
    val payeeDisplayName: String
        get() = payeeNickname ?: payeeProductName

    /**
     * Without a nickname, the product name and account number are joined, so product "Checking"
     * with account "1234" gives "Checking x1234"; a non-null nickname, even an empty one, is
     * returned as is.
     */
    val payerDisplayName: String
        get() = payerNickname ?: "$payerProductName x$payerAccountNumber"
}
