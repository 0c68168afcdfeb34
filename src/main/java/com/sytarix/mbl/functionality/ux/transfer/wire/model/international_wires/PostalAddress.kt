/*
 * Holds an optional city and country for display.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class PostalAddress(
    val city: String?,
    val country: String?
) {
    /**
     * Null parts print as "null", e.g. "Paris, null".
     */
    fun cityAndCountry() = listOf(city, country).joinToString(", ")
}
