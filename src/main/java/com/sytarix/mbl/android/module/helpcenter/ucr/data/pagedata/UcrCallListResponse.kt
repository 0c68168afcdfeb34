/*
 * Page data wrapping a nullable list of callback entries, where null and an empty list are
 * distinct cases. Each PageData method hands this object to a shared helper.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking
import androidx.annotation.Keep

@Keep
data class UcrCallListResponse(
    val callBackDetailList: List<UcrCallRemainderModel>?
) : PageData {

    /**
     * Delegates to PageDataUtils, so the answer depends on that helper, not on this class.
     */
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
