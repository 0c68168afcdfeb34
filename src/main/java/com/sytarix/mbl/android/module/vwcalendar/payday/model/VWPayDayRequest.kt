/*
 * Carries a pay day's nickname, frequency and optional start date, pay, other-frequency detail and
 * update mode.
 */
package com.sytarix.mbl.android.module.vwcalendar.payday.model

import SelvoFen.Util.UpdateMode
import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWOtherFrequency
import java.math.BigDecimal

/**
 * Every argument must be passed, even nulls.
 */
@Keep
data class VWPayDayRequest(
    val nickname: String,
    val startDate: String?,
    val estimatedPay: BigDecimal?,
    val frequency: String,
    val otherFrequency: VWOtherFrequency?,
    val operationName: UpdateMode?,
)
