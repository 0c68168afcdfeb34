package com.sytarix.mbl.android.module.models.billpay.request

import androidx.annotation.Keep

/**
 * Pays a request for payment (RFP) from the account whose last four digits and contract id are
 * given. The amount is sent as text, as the reminder held it.
 */
@Keep
data class SubmitRFPRequest(
    val paymentAmount: String,
    val paymentDate: String,
    val accountNumberLast4: String,
    val mdmContractIdentifier: String,
    val notes: String,
    val rfpId: String,
)
