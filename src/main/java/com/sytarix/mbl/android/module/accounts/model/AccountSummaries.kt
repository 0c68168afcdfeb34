/*
 * Pairs a ficoStatus string with a list of OuterAccount summaries, and neither value has a
 * default.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.OuterAccount

@Keep
data class AccountSummaries(
    val ficoStatus: String,
    val accountSummaries: List<OuterAccount>
)
