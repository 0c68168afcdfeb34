/*
 * Describes, for one payment type, an eligibility flag and the minimum and maximum allowed
 * amounts, held as BigDecimal to keep exact decimal values.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType
import java.math.BigDecimal

@Keep
data class Amount(
    val amountType: ACLSPaymentType,
    val amountEligibilityIndicator: AmountEligibilityIndicator,
    val minimumAmount: BigDecimal,
    val maximumAmount: BigDecimal
)
