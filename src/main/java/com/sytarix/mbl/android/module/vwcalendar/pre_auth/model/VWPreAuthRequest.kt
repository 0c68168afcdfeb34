/*
 * Carries a pre-auth payment's payee, amount, start date and frequency, plus an update mode
 * without default.
 */
package com.sytarix.mbl.android.module.vwcalendar.pre_auth.model

import SelvoFen.Util.UpdateMode
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWPreAuthRequest(
        val payee: String,
        val amount: BigDecimal,
        val startDate: String,
        val frequency: String,
        val operationName: UpdateMode?
)
