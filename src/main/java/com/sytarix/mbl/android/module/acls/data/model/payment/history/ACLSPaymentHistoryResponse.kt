/*
 * Wraps ACLSPaymentHistoryEntry items; the list defaults to empty when the constructor omits it.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

import androidx.annotation.Keep

@Keep
data class ACLSPaymentHistoryResponse(
    val aclsPaymentHistoryResponses: List<ACLSPaymentHistoryEntry> = emptyList(),
)
