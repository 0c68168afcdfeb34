/*
 * Holds a customer's names, segment, emails, phones and mailing addresses, and converts them into
 * the older CustomerInfoResponse shape. Each nested list type has companion helpers that pick one
 * entry by type, returning an empty value when nothing matches. asLegacyModel calls those helpers
 * to fill the legacy model's single-value fields.
 */
package com.sytarix.mbl.android.module.personalinfo.model

import SelvoFen.customersegment.CustomerSegment
import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber
import com.sytarix.mbl.android.module.models.otp.model.shared.PhoneNumberType
import com.sytarix.mbl.android.module.models.otp.model.shared.TypeOfMobileNumber
import com.sytarix.mbl.android.module.models.otp.model.shared.VerificationStatus
import com.sytarix.mbl.android.module.personalinfo.model.response.Address
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse
import com.sytarix.mbl.android.module.personalinfo.model.response.Privacy
import kotlin.jvm.JvmStatic

/**
 * Every field has a default, so an empty instance can be built with no arguments; the nullable
 * name fields become "" in asLegacyModel.
 */
@Keep
data class CustomerPersonalInformation(
    val mdmPartyIdentifier: String = "",
    val firstName: String? = "",
    val middleName: String? = "",
    val lastName: String? = "",
    val fullName: String? = "",
    val customerClassification: CustomerSegment = CustomerSegment.UNKNOWN,
    val emailAddresses: List<EmailAddresses> = emptyList(),
    val phoneNumbers: List<CustomerPhoneInfo> = emptyList(),
    val mailingAddresses: List<MailingAddresses> = emptyList()
) {

    /**
     * The defaults MOBILE and VERIFIED mean an entry built without a category or status passes the
     * getVerifiedMobileNumbers filter.
     */
    @Keep
    data class CustomerPhoneInfo(
        val category: PhoneNumberType = PhoneNumberType.MOBILE,
        val countryCode: String = "",
        val identifier: String = "",
        val number: String = "",
        val status: VerificationStatus = VerificationStatus.VERIFIED,
        val type: TypeOfMobileNumber = TypeOfMobileNumber.UNKNOWN
    ) {
        companion object {
            // Number of the first entry with the given type, or "" if there is none.
            fun getNumberByType(customerPhoneList: List<CustomerPhoneInfo>, type: TypeOfMobileNumber): String =
                customerPhoneList.firstOrNull { it.type == type }?.number.orEmpty()

            /**
             * Keeps, in list order, only the entries that are both VERIFIED and MOBILE, so a
             * MOBILE entry with any other status is dropped; an empty list gives an empty list.
             */
            @JvmStatic
            fun getVerifiedMobileNumbers(customerPhoneList: List<CustomerPhoneInfo>): List<PhoneNumber> {
                return customerPhoneList.filter { phoneInfo ->
                    phoneInfo.status == VerificationStatus.VERIFIED && phoneInfo.category == PhoneNumberType.MOBILE
                }.map {
                    // The arguments are positional and must match PhoneNumber's constructor order;
                    // identifier is not carried over.
                    PhoneNumber(
                        it.number,
                        it.status,
                        it.category,
                        it.countryCode,
                        it.type
                    )
                }
            }
        }
    }

    /**
     * Unlike the other nested types, this one has no defaults, so every field must be supplied;
     * its type reuses TypeOfMobileNumber.
     */
    @Keep
    data class EmailAddresses(
        val email: String,
        val identifier: String,
        val type: TypeOfMobileNumber,
        val verificationStatus: String,
        val validationStatus: String
    ) {
        companion object {
            /**
             * With several PRIMARY entries the first wins; with none, or an empty list, the result
             * is "".
             */
            @JvmStatic
            fun getEmailAddress(emailAddresses: List<EmailAddresses>): String =
                emailAddresses.firstOrNull { it.type == TypeOfMobileNumber.PRIMARY }?.email.orEmpty()
        }
    }

    /**
     * All defaults are blank or UNKNOWN, so MailingAddresses() serves as the empty fallback in
     * getPrimaryAddress.
     */
    @Keep
    data class MailingAddresses(
        val identifier: String = "",
        val type: TypeOfMobileNumber = TypeOfMobileNumber.UNKNOWN,
        val line1: String = "",
        val line2: String = "",
        val city: String = "",
        val state: String = "",
        val country: String = "",
        val zipCode: String = ""
    ) {
        companion object {
            // Falls back to an empty address when no primary address exists.
            fun getPrimaryAddress(mailingAddresses: List<MailingAddresses>): MailingAddresses =
                mailingAddresses.firstOrNull { it.type == TypeOfMobileNumber.PRIMARY } ?: MailingAddresses()

            /** getPrimaryAddress, as the personal info repository calls it. */
            fun find(mailingAddresses: List<MailingAddresses>): MailingAddresses = getPrimaryAddress(mailingAddresses)
        }
    }

    /**
     * Missing primary email, phones or address become blank strings rather than nulls.
     */
    fun asLegacyModel(): CustomerInfoResponse {
        val mainAddress = MailingAddresses.getPrimaryAddress(mailingAddresses)
        // Positional arguments are city, country, line1, line2, three blank values, state and zip;
        // they must stay in Address's constructor order.
        val address = Address(
            mainAddress.city,
            mainAddress.country,
            mainAddress.line1,
            mainAddress.line2,
            "",
            "",
            "",
            mainAddress.state,
            mainAddress.zipCode
        )

        // Both privacy flags are fixed at false and not derived from this model.
        val privacy = Privacy(
            false,
            false
        )

        // For phones [SECONDARY "555", PRIMARY "111"], the primary slot gets "111" and the
        // secondary slot gets "555"; the final argument is always blank.
        return CustomerInfoResponse(
            mdmPartyIdentifier,
            firstName.orEmpty(),
            lastName.orEmpty(),
            middleName.orEmpty(),
            EmailAddresses.getEmailAddress(emailAddresses),
            CustomerPhoneInfo.getNumberByType(phoneNumbers, TypeOfMobileNumber.PRIMARY),
            CustomerPhoneInfo.getNumberByType(phoneNumbers, TypeOfMobileNumber.SECONDARY),
            address,
            privacy,
            customerClassification,
            ""
        )
    }
}
