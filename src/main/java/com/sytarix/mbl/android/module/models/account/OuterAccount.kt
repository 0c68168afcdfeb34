/*
 * Holds one account record as read from JSON through Gson, with @SerializedName mapping the keys
 * "accountId" and "vwId" onto id and virtualWalletId. The four nullable VirtualWalletAccount
 * fields hold the spend, reserve, growth and credit parts of a virtual wallet. Two helper methods
 * derive values from the stored fields without changing them.
 */
package com.sytarix.mbl.android.module.models.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.sytarix.mbl.android.module.models.account.model.AccountDisplayPreference
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount
import java.math.BigDecimal

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, since Gson
 * matches JSON keys to field names by reflection.
 */
@Keep
data class OuterAccount(
        @SerializedName("accountId")
        val id: String?,
        val viewType: String,
        @SerializedName("vwId")
        val virtualWalletId: String?,
        val accountType: String?,
        val displayName: String = "",
        val maskedAccountNumber: String?,
        val productDescription: String,
        val spend: VirtualWalletAccount?,
        val reserve: VirtualWalletAccount?,
        val growth: VirtualWalletAccount?,
        val credit: VirtualWalletAccount?,
        val displayOrder: Int?,
        val businessAccount: Boolean?,
        val accountProduct: String?,
        val currentInterestRate: BigDecimal?,
        val balance: BigDecimal?,
        val nickname: String?,
        val cfoEnrolled: Boolean,
        val onyxProduct: Boolean,
        val spscCode: String?,
        val packageCode: String?,
        val bankIdentifier: String?,
        val accountSource: String?,
        val contractId: String?,
        val route: String?,
        val displayPreference: AccountDisplayPreference,
        val showFundButton: Boolean?,
        val remainingDaysToFund: Int?,
        val suppressionValue: String?,
        val totalCreditLine: BigDecimal?,
        val accountTypeCode: String?
) {
    // Wraps the suppression value in a single-element list, or null when there is none.
    fun convertSuppressionValue(): List<String>? {
        return suppressionValue?.let { listOf(it) }
    }

    /**
     * Returns true only when accountType is exactly "VIRTUAL_WALLET" and spend is null, so a null
     * accountType gives false and reserve, growth and credit are not checked.
     */
    fun isInvalidVW(): Boolean {
        return accountType == "VIRTUAL_WALLET" && spend == null
    }
}
