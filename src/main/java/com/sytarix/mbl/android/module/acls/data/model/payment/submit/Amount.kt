/*
 * Holds one typed amount; BigDecimal keeps the value exact, free of floating-point rounding.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.submit

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType
import java.math.BigDecimal

@Keep
data class Amount (
    val amountType: ACLSPaymentType,
    val amountValue: BigDecimal
)
