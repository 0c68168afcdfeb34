/*
 * Holds one transaction's posting details, an exact BigDecimal amount, and its front and back
 * images as strings.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class TransactionImagesResponseOuter(
    val missingDocument: String,
    val postingDate: String,
    val amount: BigDecimal,
    val frontImage: String,
    val backImage: String,
    val transactionDescription: String,
    val contractID: String
)
