/*
 * Wraps a phone number and an optional OTP transaction id as navigation page data. Its bundle
 * check, bundle cast and Glassbox tracking map all come from shared navigation and tracking
 * helpers that receive this instance.
 */
package com.sytarix.mbl.android.module.otp.model.shared

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking
import androidx.annotation.Keep

@Keep
data class MobileNumberModel(var phoneNumber: String, val otpTransactionId: String?): PageData {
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
