/*
 * Carries a bank's name and postal address, either of which may be null.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class WireRecipientBankInfoResponse(
    val bankName: String?,
    val postalAddress: PostalAddress?
)
