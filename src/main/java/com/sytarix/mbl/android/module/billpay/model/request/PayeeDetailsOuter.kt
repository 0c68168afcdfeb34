/*
 * Holds a payee's names, masked account number, identifiers, status and phone number, all non-null
 * strings.
 */
package com.sytarix.mbl.android.module.billpay.model.request

import androidx.annotation.Keep

@Keep
data class PayeeDetailsOuter(
    val fullName: String,
    val nickname: String,
    val maskedAccountNumber: String,
    val unmaskedAccountNumberUri: String,
    val payeeIdentifier: String,
    val payeeUri: String,
    val status: String,
    val phoneNumber: String
)
