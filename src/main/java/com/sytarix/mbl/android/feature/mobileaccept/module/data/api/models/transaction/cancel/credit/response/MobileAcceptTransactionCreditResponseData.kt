/*
 * Carries the fields of a transaction credit response, with the merchant's details nested as
 * MobileAcceptMerchantInfo.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.response

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Every field has a default, so an instance can be built with no arguments; the amounts start at
 * zero and only date can be null.
 */
@Keep
data class MobileAcceptTransactionCreditResponseData(
    val amount: BigDecimal = BigDecimal.ZERO,
    val date: OffsetDateTime? = null,
    val memo: String = "",
    val merchantInfo: MobileAcceptMerchantInfo = MobileAcceptMerchantInfo(),
    val paymentMethod: String = "",
    val referenceNumber: String = "",
    val refundStatus: String = "",
    val taxAmount: BigDecimal = BigDecimal.ZERO,
    val tipAmount: BigDecimal = BigDecimal.ZERO,
)
