/*
 * Describes a wire beneficiary with contact, account, routing, institution and address data, plus
 * account-number length limits.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

/**
 * Every parameter has a default, so Payee() is valid; the names, routing number and account type
 * code may also be null.
 */
@Keep
data class Payee(
    val accountNickname: String = "",
    val accountNumber: String = "",
    val beneficiaryAccountType: String = "",
    val businessIndicator: Boolean = false,
    val emailAddress: String = "",
    val financialInstitution: FinancialInstitution = FinancialInstitution(),
    val firstName: String? = "",
    val lastName: String? = "",
    val businessName: String? = "",
    val phoneNumber: String = "",
    val postalAddress: CompletePostalAddress = CompletePostalAddress(),
    val accountFixedLength: String? = null,
    val accountMaximumLength: Int? = null,
    val accountMinimumLength: Int? = null,
    val accountTypeCode: String? = "",
    val routingNumber: String? = ""
)
