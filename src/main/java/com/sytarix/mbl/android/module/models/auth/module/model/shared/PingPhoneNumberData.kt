/*
 * Converts the numbers held in PhoneNumbers into PingPhoneNumberData entries and can reorder such
 * a list so that entries supporting a chosen OTP method come first, with supports deciding each
 * entry's placement.
 */
package com.sytarix.mbl.android.module.models.auth.module.model.shared

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.module.services.ping.PingOTPMethods
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers

@Keep
data class PingPhoneNumberData @JvmOverloads constructor(
    val id: String = "",
    val maskedValue: String = "",
    val supportedMethods: List<String>? = null
    ) {
    companion object {
        fun convertToPingPhoneNumberData(phoneNumber: PhoneNumbers): MutableList<PingPhoneNumberData> {
            val pingPhoneNumberDataList = mutableListOf<PingPhoneNumberData>()

            phoneNumber.phoneNumbers.forEachIndexed { index, number ->
                pingPhoneNumberDataList.add(
                    PingPhoneNumberData(
                        id = (index + 1).toString(),
                        maskedValue = number.number,
                        supportedMethods = number.method
                    )
                )
            }

            return pingPhoneNumberDataList
        }

        /**
         * Sorts the list so that phone numbers supporting [otpMethod] come first
         */
        fun sortByPingOTPMethod(
            pingPhoneNumberDataList: MutableList<PingPhoneNumberData>,
            otpMethod: PingOTPMethods
        ): MutableList<PingPhoneNumberData> {
            // The list passed in is sorted in place and the same list is returned; the stable sort
            // keeps relative order within each group, so [A voice, B sms, C sms] sorted for SMS
            // becomes [B, C, A].
            pingPhoneNumberDataList.sortWith { p1, p2 ->
                if (p1.supports(otpMethod) && !p2.supports(otpMethod)) {
                    // If p1 supports the preferred method of OTP, sort it to higher priority
                    -1
                } else if (!p1.supports(otpMethod) && p2.supports(otpMethod)) {
                    // If p2 supports the preferred method of OTP, sort p1 to lower priority
                    1
                } else {
                    0
                }
            }

            return pingPhoneNumberDataList
        }
    }

    internal fun supports(method: PingOTPMethods): Boolean {
        // Matching is case-sensitive against the enum name, so entries must be exactly "SMS" or
        // "VOICE"; a null or empty list gives false.
        return !supportedMethods.isNullOrEmpty() && supportedMethods.contains(method.name)
    }

    fun supportsSms(): Boolean {
        return supports(PingOTPMethods.SMS)
    }

    fun supportsVoice(): Boolean {
        return supports(PingOTPMethods.VOICE)
    }
}
