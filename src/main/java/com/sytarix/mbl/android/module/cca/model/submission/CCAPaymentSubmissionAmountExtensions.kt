/*
 * Pairs an amountType label with a BigDecimal amount; @Keep retains the class when code is shrunk.
 */
package com.sytarix.mbl.android.module.cca.model.submission

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class CCAPaymentSubmissionAmountExtensions(
    val amountType: String,
    val amount: BigDecimal
)
