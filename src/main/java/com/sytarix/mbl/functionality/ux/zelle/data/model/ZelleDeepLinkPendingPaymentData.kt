/*
 * Carries a token and its status as serializable page data for navigation.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking

import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusV3

import java.io.Serializable

data class ZelleDeepLinkPendingPaymentData(
        val token: String,
        val status: ZelleTokenStatusV3
) : Serializable, PageData {
    /**
     * Each override passes the object itself to a shared helper, so bundle checks, casting and
     * tracking maps follow the same rules as other page data.
     */
    override fun isPageDataBundle(): Boolean = PageDataUtils.isPageDataBundle(this)
    override fun asPageDataBundle(): PageDataBundle = PageDataUtils.castToPageDataBundle(this)
    override fun generateGlassboxTrackingMap(): Map<String, Any> = GlassboxTracking.buildClassTrackingMap(this)
}
