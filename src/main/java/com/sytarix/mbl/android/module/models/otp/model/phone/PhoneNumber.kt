/*
 * Models a phone number with its verification status, type, country code and the passcode methods
 * it accepts, and exposes itself as PageData by handing itself to PageDataUtils and
 * GlassboxTracking. The method list holds plain strings, which supports compares against the
 * enum's toString. sortByOTPMethod builds on supports to move capable numbers ahead of the rest in
 * a caller's list.
 */
package com.sytarix.mbl.android.module.models.otp.model.phone

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod
import com.sytarix.mbl.android.module.models.otp.model.shared.PhoneNumberType
import com.sytarix.mbl.android.module.models.otp.model.shared.TypeOfMobileNumber
import com.sytarix.mbl.android.module.models.otp.model.shared.VerificationStatus

import java.util.Collections

@Keep
data class PhoneNumber @JvmOverloads constructor(
    val number: String = "",
    val status: VerificationStatus = VerificationStatus.VERIFIED,
    val type: PhoneNumberType = PhoneNumberType.MOBILE,
    val countryCode: String = "",
    val typeOfMobileNumber: TypeOfMobileNumber = TypeOfMobileNumber.UNKNOWN,
    val method: List<String> = emptyList(),
) : PageData {
    override fun isPageDataBundle() = PageDataUtils.isPageDataBundle(this)
    override fun generateGlassboxTrackingMap() = GlassboxTracking.buildClassTrackingMap(this)
    override fun asPageDataBundle() = PageDataUtils.castToPageDataBundle(this)
    val isMobile: Boolean
        get() = type == PhoneNumberType.MOBILE

    val isVerified: Boolean
        get() = status == VerificationStatus.VERIFIED

    // Sorts in place so that numbers supporting the given method come first.
    fun sortByOTPMethod(
        phoneNumberDataList: List<PhoneNumber>,
        otpMethod: PasscodeGenerationMethod,
    ): List<PhoneNumber> {
        // Collections.sort is stable, so numbers that tie keep their order: [A(no SMS), B(SMS),
        // C(SMS)] sorted for SMS gives [B, C, A]. The list's runtime object must allow
        // modification, otherwise sort throws UnsupportedOperationException.
        Collections.sort(
            phoneNumberDataList,
        ) { p1: PhoneNumber, p2: PhoneNumber ->
            if (p1.supports(otpMethod) && !p2.supports(otpMethod)) {
                -1
            } else if (!p1.supports(otpMethod) && p2.supports(otpMethod)) {
                1
            } else {
                0
            }
        }

        // Returns the same list object it was given, now reordered.
        return phoneNumberDataList
    }

    /**
     * Matching is by exact string, so each entry in method must equal the constant's toString,
     * case included.
     */
    fun supports(passcodeGenerationMethod: PasscodeGenerationMethod): Boolean =
        method.isNotEmpty() && method.contains(passcodeGenerationMethod.toString())

    fun supportsSms(): Boolean = supports(PasscodeGenerationMethod.SMS)
    fun supportsVoice(): Boolean = supports(PasscodeGenerationMethod.VOIP)
}
