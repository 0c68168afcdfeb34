/*
 * Holds a country, its name and a nullable city, each defaulting to an empty string.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class CityAndCountry(
    val country: String = "",
    val countryName: String = "",
    val city: String? = ""
)
