/*
 * Ranks a mobile number and maps unrecognised strings to UNKNOWN instead of throwing.
 */
package com.sytarix.mbl.android.module.models.otp.model.shared

enum class TypeOfMobileNumber {

    PRIMARY,
    SECONDARY,
    OTHER,
    UNKNOWN;

    fun isPrimary() = this == PRIMARY

    companion object {
        /**
         * The name must match exactly; any other text, such as "primary", yields UNKNOWN.
         */
        fun fromVerifiedPhoneNumber(type: String): TypeOfMobileNumber =
            try {
                TypeOfMobileNumber.valueOf(type)
            } catch (e: Exception) {
                UNKNOWN
            }
    }
}
