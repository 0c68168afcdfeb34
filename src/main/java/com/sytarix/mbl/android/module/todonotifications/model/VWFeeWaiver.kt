/*
 * Holds a fee waiver notice with its accounts, message and priority, and hands it to navigation
 * and tracking as PageData.
 */
package com.sytarix.mbl.android.module.todonotifications.model

import SelvoFen.navigation.PageData
import SelvoFen.tracking2.GlassboxTracking

import androidx.annotation.Keep

@Keep
data class VWFeeWaiver(
    val accounts: List<VWFeeWaiverAccount>?,
    val message: String?,
    val messageId: Int?,
    val priority: Int?,
    val type: String?
) : PageData {
    override fun isPageDataBundle() = super.isPageDataBundle()

    /**
     * Builds the tracking map from this whole object through GlassboxTracking.
     */
    override fun generateGlassboxTrackingMap(): Map<String, Any> = GlassboxTracking.buildClassTrackingMap(this)

    override fun asPageDataBundle() = super.asPageDataBundle()
}
