/*
 * Groups credit and debit card lists with message fields; type is the only non-nullable property.
 */
package com.sytarix.mbl.android.module.todonotifications.model

import androidx.annotation.Keep

@Keep
data class VWActivateCard(
    val creditCard: List<VWCard>?,
    val debitCard: List<VWCard>?,
    val message: String?,
    val messageId: Int?,
    val priority: Int?,
    val type: String
)
