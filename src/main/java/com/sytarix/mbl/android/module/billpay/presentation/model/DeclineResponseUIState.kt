/*
 * Immutable data class of six strings; the amount and date are stored as text, not numbers or
 * dates.
 */
package com.sytarix.mbl.android.module.billpay.presentation.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class DeclineResponseUIState(
    val amountDue: String,
    val confirmationCode: String,
    val currentDate: String,
    val payeeName: String,
    val payerName: String,
    val reasonDescription: String
)
