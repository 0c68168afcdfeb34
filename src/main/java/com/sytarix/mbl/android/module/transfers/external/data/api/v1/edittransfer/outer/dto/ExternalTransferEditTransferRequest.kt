/*
 * Carries the values sent to edit an external transfer, each typed as a non-null String, including
 * amount, start date and identifiers.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto

import androidx.annotation.Keep

@Keep
data class ExternalTransferEditTransferRequest(
    val paymentIdentifier: String,
    val requestUniqueIdentifier: String,
    val scheduleType: String,
    val standingOrderType: String,
    val amount: String,
    val transferAction: String,
    val frequencyIdentifier: String,
    val startDate: String,
    val durationTypeIdentifier: String,
    val durationTypeValue: String,
    val memo: String,
)
