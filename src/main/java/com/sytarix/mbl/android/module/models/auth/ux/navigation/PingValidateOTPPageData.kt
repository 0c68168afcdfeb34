package com.sytarix.mbl.android.module.models.auth.ux.navigation

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData
import SelvoFen.navigation.PageData

@Keep
data class PingValidateOTPPageData @JvmOverloads constructor(
    /**
     * The phone number active for OTP validation
     */
    val phoneNumberData: PingPhoneNumberData,

    val isSteppedUpLogin: Boolean = true,

    /**
     * The method of OTP selected by the user (SMS/Voice)
     */
    val selectedOTPMethod: String = ""
) : PageData
