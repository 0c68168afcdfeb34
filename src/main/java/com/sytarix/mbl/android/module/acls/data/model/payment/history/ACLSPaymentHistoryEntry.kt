/*
 * Holds one payment-history record as an immutable value: amounts kept as BigDecimal, an optional
 * payment time with its offset, and posting statuses for the whole payment and its principal,
 * other and monthly-due parts.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

import java.math.BigDecimal
import java.time.OffsetDateTime

data class ACLSPaymentHistoryEntry @JvmOverloads constructor(
    val toAccount: String,
    val fromAccount: String = "",
    val payerIdentifier: String,
    val paymentIdentifier: String,
    val canCancel: Boolean = false,
    val nickName: String?,
    val amount: BigDecimal,
    val delegateIndicator: Boolean = false,
    val linkedAccountIndicator: Boolean = false,
    val principalAmount: BigDecimal?,
    val otherAmount: BigDecimal?,
    val monthlyPaymentDue: BigDecimal?,
    val dateOfPayment: OffsetDateTime?,
    val paymentType: ACLSPaymentFrequency,
    val paymentStatus: ACLSPaymentHistoryPostingStatus,
    val principalPostingStatus: ACLSPaymentHistoryPostingStatus?,
    val otherPostingStatus: ACLSPaymentHistoryPostingStatus?,
    val monthlyPaymentDuePostingStatus: ACLSPaymentHistoryPostingStatus?,
    val confirmationNumber: String,
    val errorCode: String
)
