package SelvoFen.depositaccount

import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from either "id" or "accountId"; the other fields use their property names.
 */
data class DepositAccountUiModel(
    @SerializedName(
        value = "id",
        alternate = ["accountId"]
    ) val id: String,
    val displayName: String = "",
    val accountBalance: String = "",
    val maskedAccountNumber: String? = "",
    val accountType: String = "DEPOSIT",
    val freeBalance: String? = ""
) {
    // The deposit hub and loading pages read the same values under these names. They have no
    // backing field, so Gson neither reads nor writes them.
    val accountIdentifier: String get() = id
    val accountId: String get() = id
    val name: String get() = displayName
    val balance: String get() = accountBalance
    val maskedNumber: String? get() = maskedAccountNumber
    val accountTypeName: String get() = accountType
    val freeBalanceAmount: String? get() = freeBalance
}
