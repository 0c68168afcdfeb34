/*
 * Holds a bank's name, nickname, postal address, SWIFT and agent codes and two indicators; every
 * field has a default, so an empty instance can be built.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

/**
 * The nullable fields default to an empty string or false, not null, but can still be set to null
 * explicitly.
 */
@Keep
data class FinancialInstitution(
    val nickName: String = "",
    val bankName: String = "",
    val btsIndicator: Boolean = false,
    val postalAddress: CityAndCountry = CityAndCountry(),
    val swiftIdentifier: String? = "",
    val tsrIndicator: Boolean? = false,
    val paymentAgentCode: String? = "",
    val transferTypeCode: String? = "",
)
