/*
 * Holds one state entry for a country: an identifier, the country code, and the state's code and
 * name.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class InternationalWireTransferStateListResponse(
    val identifier: String,
    val countryCode: String,
    val stateCode: String,
    val stateName: String
)
