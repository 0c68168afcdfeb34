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
)
