/*
 * Describes one country's wire transfer rules: the beneficiary account length and type, the
 * allowed currencies and a risk value, with two optional fields.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

/**
 * ppcRequired and pncNostroType may be null, so callers must handle them being absent; btsEligible
 * defaults to false when not supplied.
 */
@Keep
data class CountryProfile(
    val countryCode: String,
    val countryName: String,
    val beneficiaryAccountNumberLength: Int,
    val beneficiaryAccountType: String,
    val ppcRequired: Boolean?,
    val pncNostroType: String?,
    val allowedCurrencies: List<String>,
    val risk: String,
    @Deprecated("Only use to send this value back to API if needed. Do not use it to check for BTS/PGT eligible flow, use WireTransferRepositoryModel.isPgtTransfer instead.")
    val btsEligible: Boolean = false
)
