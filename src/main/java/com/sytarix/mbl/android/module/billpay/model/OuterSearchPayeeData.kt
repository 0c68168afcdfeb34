/*
 * Carries one payee search result and exposes it as a SearchPayee through toSearchPayee.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee

@Keep
data class OuterSearchPayeeData(
    val name: String?,
    val merchantUri: String?,
    val merchantZipRequired: Boolean,
    val phoneNumber: String?
){
    /**
     * The anonymous SearchPayee never has an address and returns merchantUri as the merchant
     * number.
     */
    fun toSearchPayee() = object : SearchPayee() {
        override fun address(): SearchPayeeAddress? {
            return null
        }

        override fun merchantNumber(): String? {
            return merchantUri
        }

        override fun merchantZipRequired(): Boolean {
            return merchantZipRequired
        }

        override fun name(): String? {
            // The label makes the lookup use the outer data class's property rather than anything
            // inherited from SearchPayee.
            return this@OuterSearchPayeeData.name
        }

        override fun phoneNumber(): String? {
            return this@OuterSearchPayeeData.phoneNumber
        }
    }
}
