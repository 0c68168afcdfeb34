/*
 * Top-level send-payment request body combining the BigDecimal amount, memo, Payee and flags for
 * QR use, duplicate override, scam reporting and business payments.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class ZelleSendPaymentOuterRequest(
    val amount: BigDecimal,
    val directoryRefNumber: String,
    val isQRCodeUsed: Boolean,
    val memo: String,
    val operatingSystem: String,
    val overrideDuplicatePayment: Boolean,
    val payee: Payee,
    val paymentInstructionIdentifier: String,
    val scamIndicator: Boolean,
    val scamType: String,
    val zelleRiskScore: String,
    val isBusiness: Boolean
)
