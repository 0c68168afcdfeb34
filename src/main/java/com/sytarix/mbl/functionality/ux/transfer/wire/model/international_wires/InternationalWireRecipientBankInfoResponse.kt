/*
 * Carries a recipient bank's SWIFT identifier, name and postal address; only the identifier has a
 * default.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class InternationalWireRecipientBankInfoResponse(
    val swiftIdentifier: String? = null,
    val bankName: String?,
    val postalAddress: PostalAddress?
)
