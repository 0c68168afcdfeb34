/*
 * Describes a payment agent by country, code and name, with transfer type code, two indicator
 * flags, postal address and allowed currency codes.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients

import androidx.annotation.Keep

@Keep
data class FinancialInstitutionInfo(
    val paymentAgentCountryName: String? = "",

    val paymentAgentCountryCode: String? = "",

    val paymentAgentCode: String? = "",

    val paymentAgentName: String? = "",

    val transferTypeCode: String? = "",

    val tsrIndicator: Boolean? = false,

    val swiftIndicator: Boolean? = false,

    val postalAddress: PostalAddress? = PostalAddress(),

    val allowedCurrencies: List<String>? = emptyList()
)
