/*
 * Pairs a beneficiary account type name with its sub-types and a flag for whether choosing a type
 * is required.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class BeneficiaryAccountType(val accountSubType: List<AccountSubType>,
                                  val accountTypeRequired: Boolean = false,
                                  private val beneficiaryAccountType: String) {
    /**
     * valueOf needs an exact enum name, so any unknown or differently cased name such as "iban"
     * falls back to ACCOUNT_NUMBER, recomputed on each read.
     */
    val beneficiaryAccountTypeCode get() = try { BeneficiaryAccountTypeCode.valueOf(beneficiaryAccountType) } catch (e: Exception) { BeneficiaryAccountTypeCode.ACCOUNT_NUMBER }
}
