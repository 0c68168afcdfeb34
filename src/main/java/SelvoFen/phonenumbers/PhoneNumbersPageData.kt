/*
 * Holds the phone numbers a page lists and whether it offers a "no numbers" link. It also converts
 * the masked-number server model into a PhoneNumbers list. The conversion pairs each masked number
 * with its ISD code and OTP delivery options, found by the number's position, and marks every
 * entry a verified mobile number of unknown type.
 */
package SelvoFen.phonenumbers

import SelvoFen.navigation.PageData
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers
import com.sytarix.mbl.android.module.models.otp.model.shared.PhoneNumberType
import com.sytarix.mbl.android.module.models.otp.model.shared.TypeOfMobileNumber
import com.sytarix.mbl.android.module.models.otp.model.shared.VerificationStatus
import com.sytarix.mbl.android.module.otp.model.phone.PhoneNumbersOuter
import kotlin.jvm.JvmOverloads

data class PhoneNumbersPageData @JvmOverloads constructor(
        var mobileNumbers: List<PhoneNumber>,
        val shouldShowNoNumbersLink: Boolean = true,
) : PageData {

    /** A copy of the numbers, which the list page sorts in place. */
    val mobileNumbersCopy: List<PhoneNumber>
        get() = mobileNumbers.toMutableList()

    /** Whether the page shows the "no numbers" link. */
    val isNoNumbersLinkShown: Boolean
        get() = shouldShowNoNumbersLink

    companion object {
        fun toPhoneNumbers(phoneNumber: PhoneNumbersOuter): PhoneNumbers {
            val phoneNumbersDM: MutableList<PhoneNumber> = ArrayList()
            // The counter is incremented before use, so two masked numbers read keys "1" and "2"
            // from both maps.
            var phoneNumberIndex = 0
            for (maskedNumber in phoneNumber.maskedPhoneNumbers) {
                // ISD codes and delivery options are keyed by the 1-based position of the number
                phoneNumberIndex++
                phoneNumbersDM.add(
                        PhoneNumber(
                                maskedNumber,
                                VerificationStatus.VERIFIED,
                                PhoneNumberType.MOBILE,
                                phoneNumber.isdCode[phoneNumberIndex.toString()]!! as String,
                                TypeOfMobileNumber.UNKNOWN,
                                phoneNumber.otpDeliveryOptionsMap[phoneNumberIndex.toString()] as List<String>
                        )
                )
            }
            // With no masked numbers the result wraps an empty list.
            return PhoneNumbers(phoneNumbersDM)
        }
    }
}
