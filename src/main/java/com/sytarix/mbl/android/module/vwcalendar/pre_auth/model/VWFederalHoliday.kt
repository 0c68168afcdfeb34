/*
 * Pairs a federal holiday's date text with its description.
 */
package com.sytarix.mbl.android.module.vwcalendar.pre_auth.model

import androidx.annotation.Keep

@Keep
data class VWFederalHoliday(
        val date: String,
        val description: String
)
