/*
 * Carries one check's display details and meets the PageData contract by passing itself to the
 * navigation and tracking helpers in each of its three overrides.
 */
package com.sytarix.mbl.android.module.models.vwcalendar.checks.model

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWCheckDetails
 /**
  * Only amount, id and checkNumber are non-null; the remaining descriptive fields may be absent.
  */
 constructor(
    val id: String,
    val recipient: String?,
    val amount: BigDecimal,
    val checkDescription: String?,
    val checkNumber: Long,
    val canDelete: Boolean?,
    val createdDate: String?,
    val scheduledTransactionType: String?
) : PageData {
    override fun isPageDataBundle(): Boolean {
        return PageDataUtils.isPageDataBundle(this)
    }

    override fun generateGlassboxTrackingMap(): Map<String, Any> {
        return GlassboxTracking.buildClassTrackingMap(this)
    }

    override fun asPageDataBundle(): PageDataBundle {
        return PageDataUtils.castToPageDataBundle(this)
    }
}
