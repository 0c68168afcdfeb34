/*
 * Holds one wire recipient's identity, account and contact details together with data on a
 * transfer, as an immutable value whose equality, hashing and copy come from the data class.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class WireManageRecipient(
    val customerIdentifier: String?,
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val accountNumber: String?,
    val routingNumber: String?,
    val financialInstitution: FinancialInstitution? = null,
    val postalAddress: PostalAddress,
    val businessIndicator: Boolean?,
    val payerCurrencyTransferAmount: BigDecimal?,
    val encryptedAccountNumber: String?,
    val maskedPayerAccountNumber: String?,
    val transferStatus: String?,
    val transferDateTime: OffsetDateTime?,
    val transferType: String?,
    val phoneNumber: String?
)
