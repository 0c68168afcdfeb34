/*
 * Holds a tax entry as a request body, with the merchant it belongs to. It reuses the TipOption
 * shape for id, name, value and the preferred flag. Both secondary constructors copy those four
 * fields from their source and attach the given merchantId. Fields is a merchant-free TipOption
 * that can feed the second constructor.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request

import SelvoFen.tipoption.TipOption
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MobileAcceptTaxesModifyRequest(
    override val id: String = "",
    override val name: String = "",
    override val value: BigDecimal = BigDecimal.ZERO,
    override val preferredTax: Boolean = false,
    val merchantId: String = "",
) : TipOption {

    constructor(record: TipOption, merchantId: String): this(
        id = record.id,
        name = record.name,
        value = record.value,
        preferredTax = record.preferredTax,
        merchantId = merchantId,
    )

    constructor(fields: Fields, merchantId: String): this(
        id = fields.id,
        name = fields.name,
        value = fields.value,
        preferredTax = fields.preferredTax,
        merchantId = merchantId,
    )

    /**
     * Because Fields is itself a TipOption, passing one selects the more specific Fields
     * constructor, with the same result.
     */
    data class Fields(
        override val id: String = "",
        override val name: String = "",
        override val value: BigDecimal = BigDecimal.ZERO,
        override val preferredTax: Boolean = false
    ) : TipOption
}
