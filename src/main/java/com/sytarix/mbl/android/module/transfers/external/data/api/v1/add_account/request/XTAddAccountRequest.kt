/*
 * Holds the account number, type, routing number and nickname for adding an account; each is
 * nullable and defaults to an empty string.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request

import androidx.annotation.Keep

@Keep
data class XTAddAccountRequest(
    val accountNumber: String? = "",
    val accountType: String? = "",
    val routingNumber: String? = "",
    val nickname: String? = ""
)
