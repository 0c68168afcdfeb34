/*
 * Response model holding a status string and protection data: primary and secondary protecting
 * accounts, coverage eligibility and option, a flex transfer identifier and the eligible accounts
 * list.
 */
package com.sytarix.mbl.android.module.overdraftsolutions.model.response

import androidx.annotation.Keep

@Keep
data class OverdraftSolutionsAccountsProtection(
    var status: String,
    var data: Data,
) {
    @Keep
    data class Data(
        var primaryProtectingAccountIdentifier: String,
        var primaryProtectingMaskedAccNum: String,
        var primaryProtectingProductDesc: String,
        var secondaryProtectingAccountIdentifier: String,
        var secondaryProtectingMaskedAccNum: String,
        var secondaryProtectingProductDesc: String,
        var eligibleForCoverage: Boolean,
        var coverageOpt: String,
        var flexTransferIdentifier: String,
        var eligibleAccounts: List<OverdraftProtectionAccountOuter>,
    )
}
