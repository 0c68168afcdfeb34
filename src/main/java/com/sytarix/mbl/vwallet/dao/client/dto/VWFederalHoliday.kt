/*
 * One federal holiday's date text and description; @Keep keeps it from shrinking.
 */
package com.sytarix.mbl.vwallet.dao.client.dto

import androidx.annotation.Keep

@Keep
data class VWFederalHoliday(
    val date: String,
    val description: String
)
