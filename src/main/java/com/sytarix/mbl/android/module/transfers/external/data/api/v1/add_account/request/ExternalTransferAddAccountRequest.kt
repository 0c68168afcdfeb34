/*
 * Carries the account number, routing number, type and nickname for adding an external account;
 * each field defaults to an empty string, and the nickname may also be null.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request

import androidx.annotation.Keep

@Keep
data class ExternalTransferAddAccountRequest(
    var accountNumber : String = "",
    var routingNumber : String = "",
    var accountType : String = "",
    var accountNickName : String? = ""
)
