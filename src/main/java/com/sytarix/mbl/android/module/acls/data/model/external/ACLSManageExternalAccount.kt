package com.sytarix.mbl.android.module.acls.data.model.external

import androidx.annotation.Keep

/**
 * @param offUsAccounts represents a list of all off-us external accounts.
 */
@Keep
data class ACLSManageExternalAccount(
    val offUsAccounts: List<ACLSExternalAccount> = listOf(),
)
