/*
 * Holds one account's overdraft protection and coverage details as an immutable value. Two
 * overloaded helpers return altered copies: one replaces only the coverage option, the other
 * replaces the display name and bundle flag together.
 */
package com.sytarix.mbl.android.module.overdraftsolutions.model

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class OverdraftProtectionAccount(
    val accountId: String,
    val accountIdentifier: String?,
    val maskedAccNum: String?,
    val accountType: String?,
    val balance: BigDecimal?,
    val nickname: String?,
    val productDescription: String?,
    val eligibleForCoverage: Boolean,
    val eligibleForProtection: Boolean,
    val overdraftProtectByPrimary: String?,
    val overdraftProtectByPrimaryAcc: String?,
    val overdraftProtectBySecondary: String?,
    val overdraftProtectBySecondaryAcc: String?,
    val primaryProtectingProductDesc: String?,
    val primaryProtectingMaskedAccNum: String?,
    val secondaryProtectingProductDesc: String?,
    val secondaryProtectingMaskedAccNum: String?,
    val systemStatus: String?,
    val coverageOpt: String?,
    val vwAcc: Boolean,
    val displayName: String?,
    val isVwBundle: Boolean,
) {
    /**
     * These overloads take non-null values, so they can never set the nullable fields back to
     * null.
     */
    fun copyField(
        coverageOpt: String,
    ): OverdraftProtectionAccount {
        return this.copy(coverageOpt = coverageOpt)
    }

    fun copyField(
        displayName: String,
        isVwBundle: Boolean,
    ): OverdraftProtectionAccount {
        return this.copy(displayName = displayName, isVwBundle = isVwBundle)
    }
}
