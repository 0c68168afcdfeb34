/*
 * Holds a memo length limit, kept as a string rather than a number.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep

@Keep
data class Memo(
    val maxLength: String
)
