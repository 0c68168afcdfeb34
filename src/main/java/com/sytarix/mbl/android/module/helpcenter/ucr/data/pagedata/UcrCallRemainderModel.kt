/*
 * Page data for one callback entry. The phone number, the masked account number and the wait time
 * in seconds are required, and the other fields may be null. Its PageData methods just pass this
 * object to shared helpers.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking
import androidx.annotation.Keep

@Keep
data class UcrCallRemainderModel(
    val phoneNumber: String,
    val serviceName: String?,
    val serviceId: String?,
    val waitTimeInSeconds: Int,
    val callReason: String?,
    val maskedAccountNumber: String,
    val timeStamp: String?
) : PageData {
    override fun isPageDataBundle(): Boolean {
        return PageDataUtils.isPageDataBundle(this)
    }

    /**
     * GlassboxTracking builds the tracking map from this instance.
     */
    override fun generateGlassboxTrackingMap(): Map<String, Any> {
        return GlassboxTracking.buildClassTrackingMap(this)
    }

    override fun asPageDataBundle(): PageDataBundle {
        return PageDataUtils.castToPageDataBundle(this)
    }
}
