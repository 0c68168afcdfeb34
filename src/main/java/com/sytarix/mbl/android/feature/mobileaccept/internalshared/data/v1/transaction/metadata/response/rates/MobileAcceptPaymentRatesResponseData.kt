/*
 * Groups two payment rates, reader and manual, each defaulting to zero percentage and zero fee.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response.rates

import androidx.annotation.Keep

@Keep
data class MobileAcceptPaymentRatesResponseData(
    val reader: MobileAcceptPaymentRate = MobileAcceptPaymentRate(),
    val manual: MobileAcceptPaymentRate = MobileAcceptPaymentRate()
)
