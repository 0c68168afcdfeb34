/*
 * Carries a payee address and adapts it to the PayeeAddress model.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.PayeeAddress

@Keep
data class OuterPayeeAddress(
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val city: String,
    val state: String,
    val zipCode: String
){
    /**
     * The anonymous adapter reads the properties directly, leaves addressLine3 out, and returns
     * the same zipCode from both zip4() and zip5().
     */
    fun toPayeeAddress() = object : PayeeAddress() {
        override fun address1() = addressLine1
        override fun address2() = addressLine2
        override fun city() = city
        override fun state() = state
        override fun zip4() = zipCode
        override fun zip5() = zipCode
    }
}
