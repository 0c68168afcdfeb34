/*
 * Holds the earliest and latest start dates, as strings, for creating one-time or recurring
 * transfers and for editing future ones.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep

/**
 * It is a plain class rather than a data class, so it has no generated equals or copy; each field
 * defaults to empty.
 */
@Keep
class StartDate(
    val minCreateDateOneTimeTxf: String = "",
    val maxCreateDateOneTimeTxf: String = "",
    val minCreateDateRecrTxf: String = "",
    val maxCreateDateRecrTxf: String = "",
    val minEditDateFutureTxf: String = "",
    val maxEditDateFutureTxf: String = "",
)
