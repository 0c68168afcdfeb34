package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Request for creating a tax with API v1.
 */
@Keep
data class MobileAcceptTaxesCreateRequest(
    /**
     * Name of the tax.
     */
    val name: String = "",

    /**
     * Numeric value of the tax.
     */
    val value: BigDecimal = BigDecimal.ZERO,

    /**
     * If this is a preferred tax.
     */
    val preferredTax: Boolean = false,

    /**
     * [Merchant instance ID][com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.response.MobileAcceptMerchantAccountResponseData.merchantId].
     */
    val merchantId: String = "",
) {
    /**
     * Copies each field of Fields unchanged and adds merchantId; nothing is checked or converted
     * here.
     */
    constructor(fields: Fields, merchantId: String) : this(
        name = fields.name,
        value = fields.value,
        preferredTax = fields.preferredTax,
        merchantId = merchantId
    )

    /**
     * Holds every request field except merchantId, which the secondary constructor takes as a
     * separate argument.
     */
    data class Fields(
        /**
         * Name of the tax.
         */
        val name: String = "",

        /**
         * Numeric value of the tax.
         */
        val value: BigDecimal = BigDecimal.ZERO,

        /**
         * If this is a preferred tax.
         */
        val preferredTax: Boolean = false,
    )
}
