/*
 * Pairs an optional biller type with a required list of holiday strings.
 */
package com.sytarix.mbl.functionality.ux.pay.paymodifypayment.models

import androidx.annotation.Keep

@Keep
data class PayeeDetails(
    val billerType: String? = null,
    val holidaysList: List<String>
)
