/*
 * Holds a minimum and maximum end date as plain Strings.
 */
package com.sytarix.mbl.android.module.cca.model.eligibility

import androidx.annotation.Keep

@Keep
data class CCAPaymentParametersEndDate(val minDate: String, val maxDate: String)
