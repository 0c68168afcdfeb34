/*
 * Carries a phone number and a UcrCallResultState as page data; every PageData method passes this
 * object to a shared helper instead of holding its own logic.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.helpcenter.util.UcrCallResultState
import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking

@Keep
data class UcrCallPhoneNumberData(val callToPhoneNumber: String, val state: UcrCallResultState) : PageData {
    /**
     * Both bundle methods delegate to PageDataUtils, so that helper decides whether and how this
     * type becomes a PageDataBundle.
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
