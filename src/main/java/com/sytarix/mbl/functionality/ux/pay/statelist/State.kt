/*
 * Immutable value that pairs a state's id with its display name.
 */
package com.sytarix.mbl.functionality.ux.pay.statelist

import androidx.annotation.Keep

@Keep
data class State(
    val id: String,
    val name: String
)
