/*
 * Holds one activity entry as an immutable data class of amounts, dates, counts, flags and a list
 * of payment events, all non-null and set only through the constructor.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Keeps the class and its property names from being stripped or renamed by code shrinking.
 */
@Keep
data class ZelleActivityOuterResponse(
    val totalAmount: BigDecimal,
    val initiationDate: OffsetDateTime,
    val direction: String,
    val eventType: String,
    val count: Int,
    val memo: String,
    val splitIdentifier: String,
    val paymentEvents: List<ZellePaymentEventOuter>,
    val requesterAmount: BigDecimal,
    val totalSplitAmount: BigDecimal,
    val expirationDate: OffsetDateTime,
    val daysRemainingToExpire: Int,
    val displayPendingTransactionPopup: Boolean,
)
