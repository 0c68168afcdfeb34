/*
 * Carries one BigDecimal available balance for the payer in an evaluation response.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response

import java.math.BigDecimal

data class PayerInfo(
    val availableBalance: BigDecimal,
)
