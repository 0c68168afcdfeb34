/*
 * Holds five cut-off and maximum-cancel times, each stored as an unparsed String.
 */
package com.sytarix.mbl.android.module.cca.model.eligibility

import androidx.annotation.Keep

@Keep
data class CCAPaymentParametersCutOffTime (
    val achFileCutOffTime: String,
    val maxCancelTimeStandingOrderPmt: String,
    val maxCancelTimeSameDayOffUsPmt: String,
    val cchFileCutOffTime: String,
    val cfeFileCutOffTime: String
)
