/*
 * Holds a full postal address; addressLine1, city, country and countryName default to empty
 * strings, and the remaining fields default to null.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class CompletePostalAddress(
    val addressLine1: String = "",
    val addressLine2: String? = null,
    val city: String = "",
    val country: String = "",
    val countryName: String? = "",
    val state: String? = null,
    val stateName: String? = null,
    val zip: String? = null
)
