/*
 * Carries one check's recipient, BigDecimal amount and number, plus an update mode defaulting to
 * null.
 */
package com.sytarix.mbl.android.module.vwcalendar.checks.model

import SelvoFen.Util.UpdateMode
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWChecksRequest(
        val recipient: String?,
        val amount: BigDecimal,
        val checkNumber: Long,
        val operationName: UpdateMode? = null
)
