/*
 * Describes one contact phone number; Gson reads it from either a "number" or a "phoneNumber" key.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import com.sytarix.mbl.android.module.models.otp.model.shared.VerificationStatus
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UcrContactNumber(
    @SerializedName(value = "number", alternate = ["phoneNumber"])
    val number: String = "",
    val status: VerificationStatus = VerificationStatus.VERIFIED,
    val type: String = "",
    val countryCode: String = "",
)
