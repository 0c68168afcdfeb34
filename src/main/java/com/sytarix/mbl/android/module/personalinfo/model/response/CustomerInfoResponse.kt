/*
 * Holds a customer's profile as returned in a response and derives display and segment values from
 * it. The source label, full name, initials and segment checks are computed on each read from the
 * constructor values, so nothing is cached.
 */
package com.sytarix.mbl.android.module.personalinfo.model.response

import SelvoFen.Helpers.TextFormatter
import SelvoFen.customersegment.CustomerSegment
import androidx.annotation.Keep

@Keep
data class CustomerInfoResponse(
    val cifPermKey: String,
    val fname: String,
    val lname: String,
    val mname: String?,
    val onlineBankingEmail: String?,
    val primaryPhone: String?,
    val secondaryPhone: String?,
    val customerAddress: Address?,
    val privacyOptions: Privacy?,
    val customerClassification: CustomerSegment?,
    val acquisitionCode: String?
) {
    // Customers acquired with the BBVA code are reported as "bbva", all others as "pnc"
    val customerSource: String
        get() = when {
            // A missing code gives an empty string rather than either source label.
            acquisitionCode == null -> ""
            // Case is ignored, so a lowercase code also matches.
            acquisitionCode.equals(CUSTOMER_CODE_BBVA, ignoreCase = true) -> CUSTOMER_SOURCE_BBVA
            else -> CUSTOMER_SOURCE_PNC
        }

    val fullName: String
        get() = TextFormatter.toTitleCase(fname + " " + lname)

    /**
     * Takes the first character of each name, e.g. "ann" and "lee" give "al"; case is kept and an
     * empty name adds nothing.
     */
    fun initials() =
        (if (fname.isNotEmpty()) fname.substring(0, 1) else "") + if (lname.isNotEmpty()) lname.substring(0, 1) else ""

    fun isBusinessOnlyUser(): Boolean = CustomerSegment.BUSINESS_ONLY == customerClassification

    /**
     * True for business-only or mixed segments; a null classification makes every segment check
     * false.
     */
    fun isBusinessUser(): Boolean = isBusinessOnlyUser() || isMixedUser()

    fun isConsumerOnlyUser(): Boolean = CustomerSegment.CONSUMER_ONLY == customerClassification

    fun isMixedUser(): Boolean = CustomerSegment.MIXED_CONSUMER_AND_BUSINESS == customerClassification

    companion object {
        private const val CUSTOMER_CODE_BBVA = "V"

        private const val CUSTOMER_SOURCE_BBVA = "bbva"
        private const val CUSTOMER_SOURCE_PNC = "pnc"
    }
}
