/*
 * Groups nullable country-specific and default purpose lists with an optional rate and dates;
 * valueDate stays a string while pgtFundsAvailabilityDate is a LocalDate.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep
import java.time.LocalDate

@Keep
data class WirePaymentMetaData(
    val countrySpecificPurposes: List<Purpose>?,
    val defaultPurposes: List<Purpose>?,
    val conversionRate: String? = null,
    val valueDate: String? = null,
    val pgtFundsAvailabilityDate: LocalDate? = null,
)
