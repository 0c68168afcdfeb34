/*
 * Holds one international bank's wire details as an immutable value: accepted currencies, country,
 * payment agent identity and address, SWIFT and TSR flags, and transfer type code.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.PostalAddress

@Keep
data class InternationalFinancialInstitution(
    val allowedCurrencies: List<String> = listOf(),
    val countryCode: String = "",
    val paymentAgentCode: String = "",
    val paymentAgentCountryCode: String = "",
    val paymentAgentCountryName: String = "",
    val paymentAgentName: String = "",
    val postalAddress: PostalAddress? = null,
    val swiftIndicator: Boolean = false,
    val swiftIdentifier: String? = "",
    val transferTypeCode: String = "",
    val tsrIndicator: Boolean = false
)
