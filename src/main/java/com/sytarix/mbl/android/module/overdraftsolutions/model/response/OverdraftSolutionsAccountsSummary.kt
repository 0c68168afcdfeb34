package com.sytarix.mbl.android.module.overdraftsolutions.model.response

import androidx.annotation.Keep

/**
 * Response model holding the overdraft account summary list, the overdraft protection list
 * and their coverage and editability flags.
 */
@Keep
data class OverdraftSolutionsAccountsSummary(
    val overdraftAcctSummaryList: List<OverdraftProtectionAccountOuter>,

    val overdraftProtectionList: List<OverdraftProtectionAccountOuter>,

    val coverageAvailable: Boolean,


    val protectionEditable: Boolean
)
