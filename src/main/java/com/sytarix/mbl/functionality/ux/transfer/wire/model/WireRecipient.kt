/*
 * Holds a wire payee's details, with every field optional or defaulted. It derives display names
 * from them: the first and last name joined with a space, or the business name for a business
 * payee that has one.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep
import SelvoFen.wiretransfer.WireTransferType

@Keep
data class WireRecipient(
    val payeeIdentifier: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val financialInstitutionName: String? = null,
    val accountNumber: String? = null,
    val payeeType: WireTransferType? = null,
    val businessIndicator: Boolean? = null,
    val postalAddress: PostalSecondary? = null,
    val nickName: String? = null,
    val businessName: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null,
    val updateDateTime: String = "",
    val btsIndicator: Boolean = false
) {
    val fullName: String
        get() = listOf(firstName, lastName).joinToString(" ")

    val personalOrBusinessName: String
        get() = if (businessIndicator == true && !businessName.isNullOrEmpty()) {
            businessName
        } else {
            fullName
        }
}
