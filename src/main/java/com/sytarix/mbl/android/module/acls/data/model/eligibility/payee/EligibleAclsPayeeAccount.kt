/*
 * One payee account's eligibility result; PayeeEligibilityResponse reads its eligibilityIndicator
 * to decide overall eligibility.
 */
package com.sytarix.mbl.android.module.acls.data.model.eligibility.payee

data class EligibleAclsPayeeAccount(
    val accountNumber: String,
    val eligibilityIndicator: Boolean,
    val delegateIndicator: Boolean,
    val ineligibilityReasons: List<String>
)
