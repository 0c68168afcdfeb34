/*
 * Page data describing one phone contact. The phone number, hours and description are required,
 * while the identifier, account, product, reason and business number may be null.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking
import androidx.annotation.Keep

@Keep
data class UcrPhoneDetail(
    val identifier: String?,
    val account: String?,
    val product: String?,
    val reason: String?,
    val phoneNumber: String,
    val businessPhoneNumber: String?,
    val hours: String,
    val description: String
) : PageData {

    override fun isPageDataBundle(): Boolean {
        return PageDataUtils.isPageDataBundle(this)
    }

    override fun generateGlassboxTrackingMap(): Map<String, Any> {
        return GlassboxTracking.buildClassTrackingMap(this)
    }

    /**
     * PageDataUtils does the cast, and this class adds no conversion logic of its own.
     */
    override fun asPageDataBundle(): PageDataBundle {
        return PageDataUtils.castToPageDataBundle(this)
    }
}
