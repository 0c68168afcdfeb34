/*
 * Pairs a bank name with its postal address; either may be null.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class FinancialInstitution(
    val postalAddress: PostalAddress?,
    val bankName: String?
)
