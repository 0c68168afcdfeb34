/*
 * Carries one payday entry's details; its dates stay unparsed strings, while estimated pay and
 * running balance are optional BigDecimal amounts.
 */
package com.sytarix.mbl.android.module.models.vwcalendar.payday.model

import SelvoFen.navigation.PageData
import SelvoFen.tracking2.GlassboxTracking

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class VWPaydayDetails(
    val id: String,
    val startDate: String?,
    val nextOnDate: String?,
    val estimatedPay: BigDecimal?,
    val frequency: String,
    val nickname: String,
    val otherFrequency: VWOtherFrequency?,
    val runningBalance: BigDecimal?
) : PageData {
    /**
     * Delegates to GlassboxTracking, passing this whole instance rather than chosen fields.
     */
    override fun generateGlassboxTrackingMap(): Map<String, Any> = GlassboxTracking.buildClassTrackingMap(this)
}
