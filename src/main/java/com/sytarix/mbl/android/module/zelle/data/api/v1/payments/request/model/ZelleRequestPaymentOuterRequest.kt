/*
 * Carries a request body with a nullable memo, an amount and a total amount as BigDecimal, and the
 * responders, whose own amounts are strings.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model

import androidx.annotation.Keep
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads

@Keep
data class ZelleRequestPaymentOuterRequest @JvmOverloads constructor(
    val memo: String?,
    val amount: BigDecimal,
    val totalAmount: BigDecimal,
    val responders: List<ZelleRequestSplitResponder>,
)
