/*
 * Mutable settings for one pig entry; every field is nullable and can be reassigned after
 * construction.
 */
package com.sytarix.mbl.android.module.savenow.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWPunchThePigCustomization(
    var playPigSound: String?,
    var amount: BigDecimal?,
    var toAccountId: String?,
    var fromAccountId: String?,
    var pigPattern: String?
)
