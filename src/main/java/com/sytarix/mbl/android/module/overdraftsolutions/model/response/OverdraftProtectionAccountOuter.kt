/*
 * Holds one account's overdraft details as an immutable value: identity, masked number, balance,
 * eligibility flags and the primary and secondary protecting entries with their descriptions and
 * masked numbers.
 */
package com.sytarix.mbl.android.module.overdraftsolutions.model.response

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming this class and its members; every property
 * is non-null with no default, so all twenty-two values must be supplied on construction.
 */
@Keep
data class OverdraftProtectionAccountOuter(
    val accountId: String,
    val accountIdentifier: String,
    val maskedAccNum: String,
    val accountType: String,
    val balance: BigDecimal,
    val nickname: String,
    val productDescription: String,
    val eligibleForCoverage: Boolean,
    val eligibleForProtection: Boolean,
    val overdraftProtectByPrimary: String,
    val overdraftProtectByPrimaryAcc: String,
    val overdraftProtectBySecondary: String,
    val overdraftProtectBySecondaryAcc: String,
    val primaryProtectingProductDesc: String,
    val primaryProtectingMaskedAccNum: String,
    val secondaryProtectingProductDesc: String,
    val secondaryProtectingMaskedAccNum: String,
    val coverageOpt: String,
    val sourceSystem: String,
    val vwAcc: Boolean,
    val displayName: String,
    val isVwBundle: Boolean,
)
