/*
 * Holds a response that pairs an optional account list with, for each source account ID, the
 * destination account IDs it may transfer to.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.Account

@Keep
data class EligibleInternalTransferAccountsResponse(
    val accounts: List<Account>?,
    val transferAccounts: List<InternalTransferAccount>
) {

    /**
     * Destinations are identified by ID only, so matching them to accounts takes a lookup by ID.
     */
    data class InternalTransferAccount(
        val fromAccountId: String,
        val toAccounts: List<com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.EligibleInternalTransferAccountsResponse.InternalTransferToAccount>
    )

    data class InternalTransferToAccount(
        val toAccountId: String
    )
}
