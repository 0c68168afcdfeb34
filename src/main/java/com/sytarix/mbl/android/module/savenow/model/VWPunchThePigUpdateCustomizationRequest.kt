/*
 * Immutable value holding an exact BigDecimal amount, two string settings and two nullable account
 * ids.
 */
package com.sytarix.mbl.android.module.savenow.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWPunchThePigUpdateCustomizationRequest(
    val amount: BigDecimal,
    val playPigSound: String,
    val pigPattern: String,
    val fromAccountId: String?,
    val toAccountId: String?
)
