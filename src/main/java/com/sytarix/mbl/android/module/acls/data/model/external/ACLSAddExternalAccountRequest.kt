/*
 * Carries the account details for an add-external-account request.
 */
package com.sytarix.mbl.android.module.acls.data.model.external

import androidx.annotation.Keep

/**
 * The business indicator defaults to false when it is left out.
 */
@Keep
data class ACLSAddExternalAccountRequest(
    val accountNumber: String,
    val routingNumber: String,
    val accountType: String,
    val accountNickname: String,
    val businessAccountIndicator: Boolean = false
)
