/*
 * Classifies phone numbers; MOBILE is its only constant.
 */
package com.sytarix.mbl.android.module.models.otp.model.shared

enum class PhoneNumberType {

    MOBILE
}
