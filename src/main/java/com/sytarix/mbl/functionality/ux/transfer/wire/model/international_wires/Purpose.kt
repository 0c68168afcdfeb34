/*
 * Pairs a required purpose code with its description text.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class Purpose(
    val purposeCode: String,
    val purposeDescription: String
)
