package com.sytarix.mbl.functionality.ux.webview.appointment

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ScheduleAppointmentPageData(
    var webViewUrl: String,
    var isScheduleAppointment: Boolean,
) : Serializable, PageData {

    /**
     * Determines whether this [PageData] object is a [PageDataBundle].
     *
     * @return true if this [PageData] object is a [PageDataBundle]
     */
    override fun isPageDataBundle(): Boolean {
        return PageDataUtils.isPageDataBundle(this)
    }

    /**
     * The [Map] of [PageData] fields and values that are tracked by Glassbox
     */
    override fun generateGlassboxTrackingMap(): Map<String, Any> {
        return GlassboxTracking.buildClassTrackingMap(this)
    }

    /**
     * Converts this [PageData] object into a [PageDataBundle].
     *
     * @return the [PageDataBundle] form of this [PageData] object
     */
    override fun asPageDataBundle(): PageDataBundle {
        return PageDataUtils.castToPageDataBundle(this)
    }
}
