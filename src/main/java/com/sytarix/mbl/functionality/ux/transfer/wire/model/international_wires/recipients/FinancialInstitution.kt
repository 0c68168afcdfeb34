/*
 * Holds a bank's name, nickname, SWIFT identifier, an indicator flag and postal address; every
 * field is nullable but defaults to empty, false or a new PostalAddress.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients

import androidx.annotation.Keep

@Keep
data class FinancialInstitution(
    val bankName: String? = "",

    val nickName: String? = "",

    val btsIndicator: Boolean? = false,

    val swiftIdentifier: String? = "",

    val postalAddress: PostalAddress? = PostalAddress()
)
