/*
 * Carries the inputs for a payment metadata request: credit currency and country code are
 * required, while payee type defaults to PERSON but may still be passed as null.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import SelvoFen.wire.accountinfo.AccountOwnerType
import androidx.annotation.Keep

@Keep
data class PaymentMetadataRequest(
    val creditCurrency: String,
    val isBtsBank: Boolean = false,
    val payeeType: AccountOwnerType? = AccountOwnerType.PERSON,
    val countryCode: String,
    val accountClassification: String? = null,
    val paymentAgentCode: String? = null,
    val paymentAgentCountryCode: String? = null
)
