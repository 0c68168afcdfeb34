/*
 * Holds the destination side of a transfer as internal and external account lists, both empty by
 * default; only pncAccounts can be reassigned.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response

import androidx.annotation.Keep

@Keep
data class OuterExternalTransfersToAccountsResponse(
    var pncAccounts: List<PncAccounts> = emptyList(),
    val externalAccounts: List<ExternalAccounts> = emptyList()
)
