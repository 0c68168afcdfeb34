/*
 * Describes one account as an immutable value: ids, names, type and product codes, a masked
 * number, and balances as exact BigDecimal amounts.
 */
package com.sytarix.mbl.android.module.savingsgoals.model

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class VWEligibleAccounts(
    val accountId: String,
    val accountType: String,
    val productDescription: String?,
    val nickname: String?,
    val displayName: String,
    val virtualWalletType: String?,
    val accountProduct: String,
    val accountSource: String?,
    val spscCode: String,
    val maskedAccountNumber: String,
    val mdmContractIdentifier: String,
    val viewType: String,
    val balance: BigDecimal,
    val freeBalance: BigDecimal?,
    val toFreeBalanceDate: OffsetDateTime?
)
