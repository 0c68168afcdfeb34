/*
 * Holds a user's debit and credit cards as two nullable lists, where a null list is distinct from
 * an empty one.
 */
package com.sytarix.mbl.framework.services.helper.pushnotifications.model

import androidx.annotation.Keep

@Keep
data class CardDetails(
    val debitCards: List<DebitCards>?,
    val creditCards: List<CreditCards>?
) {

    /**
     * Debit entries have the same four non-null string fields as credit entries, but are a
     * separate type.
     */
    @Keep
    data class DebitCards(
        val last4Digits: String,
        val accountId: String,
        val accountName: String,
        val accountClassification: String,
    )

    @Keep
    data class CreditCards(
        val last4Digits: String,
        val accountId: String,
        val accountName: String,
        val accountClassification: String,
    )

}
