/*
 * Wraps the list of beneficiary account types, which stays empty when none is given.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class BeneficiaryAccountTypes(
    val beneficiaryAccountTypes: List<BeneficiaryAccountType> = emptyList())
