/*
 * Maps string keys to PayeeHolidayDetails, so a lookup with an absent key returns null.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep

@Keep
data class PayeeHolidayResponseOuter(
    val payeeDetail: Map<String, PayeeHolidayDetails>
)
