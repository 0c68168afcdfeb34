/*
 * Carries minimum and maximum date bounds, both kept as unparsed strings.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep

@Keep
class EndDate(
    val minDate: String = "",
    val maxDate: String = ""
)
