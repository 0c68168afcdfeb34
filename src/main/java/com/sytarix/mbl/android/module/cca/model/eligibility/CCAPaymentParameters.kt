/*
 * Groups the allowed frequencies and end-of-month indicator values with the start date, end date
 * and cut-off times.
 */
package com.sytarix.mbl.android.module.cca.model.eligibility

import androidx.annotation.Keep

@Keep
data class CCAPaymentParameters(
    val frequency: List<String>,
    val startDate: CCAPaymentParametersStartDate,
    val endDate: CCAPaymentParametersEndDate,
    val endOfMonthIndicator: List<String>,
    val cutOffTime: CCAPaymentParametersCutOffTime
)
