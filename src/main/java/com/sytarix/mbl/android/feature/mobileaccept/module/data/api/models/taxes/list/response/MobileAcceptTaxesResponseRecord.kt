/*
 * Holds one tax entry from the list response, exposed through TipOption, with a display label that
 * marks the preferred tax.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response

import SelvoFen.tipoption.TipOption
import android.content.Context
import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import java.math.BigDecimal

@Keep
data class MobileAcceptTaxesResponseRecord(
    override val id: String = "",
    override val name: String = "",
    override val value: BigDecimal = BigDecimal.ZERO,
    override val preferredTax: Boolean = false,
) : TipOption {
    /**
     * For a preferred record named "VAT", this gives "VAT", a space, then the localized preferred
     * label. For any other record it gives just the name.
     */
    fun getListLabel(context: Context) =
        "$name${if (preferredTax) " ${context.getString(R.string.mobile_accept_preferred_tax_label)}" else ""}"
}
