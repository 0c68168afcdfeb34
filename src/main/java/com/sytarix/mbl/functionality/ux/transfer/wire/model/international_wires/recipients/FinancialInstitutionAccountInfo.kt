/*
 * Describes a beneficiary account type, whether that type is required, and its AccountSubType
 * options.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients

import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.AccountSubType

/**
 * Fields are nullable; omitted ones default to an empty string, false or an empty list.
 */
@Keep
data class FinancialInstitutionAccountInfo(
    val beneficiaryAccountType: String? = "",

    val accountTypeRequired: Boolean? = false,

    val accountSubType: List<AccountSubType>? = emptyList()
)
