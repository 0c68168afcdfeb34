/*
 * Describes the paying account. payerIdentifier and accountId are var, so they can be set after
 * construction, and externalAccountIndicator defaults to false.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request

import androidx.annotation.Keep

@Keep
data class Payer(
    var payerIdentifier: String? = null,
    var accountId: String? = null,
    val externalAccountIndicator: Boolean = false,
    val accountType: String? = ""
)
