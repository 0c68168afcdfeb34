/*
 * Holds a wire recipient's identity, contact, account, bank and address data; only postalAddress
 * is required.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import SelvoFen.wiretransfer.WireTransferType
import androidx.annotation.Keep

@Keep
data class WireRecipientDetail(
    val payeeIdentifier: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val businessName: String? = null,
    val wireTransferType: WireTransferType? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null,
    val residencyIndicator: String? = null,
    val businessIndicator: Boolean? = null,
    val accountNumber: String? = null,
    val accountType: String? = null,
    val routingNumber: String? = null,
    val mdmContractIdentifier: String? = null,
    val nickName: String? = null,
    val financialInstitution: FinancialInstitution? = null,
    val postalAddress: WireSubmitTransferRequest.PostalAddress
) {
    /**
     * Business recipients show businessName, or an empty string when it is null; others join first
     * and last name with a space, skipping middleName: Ann and Lee give "Ann Lee".
     */
    val fullName: String
        get() = (if (businessIndicator == true) businessName else listOf(firstName, lastName).joinToString(" ")).orEmpty()
}
