/*
 * Navigation page data for one account: its title, available balance, identifiers, statement flags
 * and campus-card link eligibility.
 */
package com.sytarix.mbl.android.module.accounts.model

import SelvoFen.navigation.PageData
import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * JvmOverloads gives Java callers constructors that leave off trailing arguments, each then taking
 * its default.
 */
@Keep
data class AccountNumbersPageData @JvmOverloads constructor(
    val title: CharSequence = "",
    val availableBalance: BigDecimal = BigDecimal.ZERO,
    val accountId: String = "",
    val type: String = "",
    val statementsActivated: Boolean = false,
    val statementsEligible: Boolean = false,
    val linkCampusCardEligible: Boolean = false,
    val contractId: String? = null,
    val route: String? = null
) : PageData
