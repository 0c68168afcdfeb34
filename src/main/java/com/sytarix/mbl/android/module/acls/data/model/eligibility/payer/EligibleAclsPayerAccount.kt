/*
 * Holds one account entry with eligibility and delegate flags plus any listed ineligibility
 * reasons.
 */
package com.sytarix.mbl.android.module.acls.data.model.eligibility.payer

data class EligibleAclsPayerAccount(
    val mdmContractIdentifier: String,
    val accountId: String,
    val eligibilityIndicator: Boolean,
    val delegateIndicator: Boolean,
    val ineligibilityReasons: List<String>
)
