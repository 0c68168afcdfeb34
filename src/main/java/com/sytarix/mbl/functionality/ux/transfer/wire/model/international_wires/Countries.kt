/*
 * Holds a list of CountryProfile records; @Keep stops code shrinking from renaming or removing it.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class Countries(
    val countryProfiles: List<CountryProfile>
)
