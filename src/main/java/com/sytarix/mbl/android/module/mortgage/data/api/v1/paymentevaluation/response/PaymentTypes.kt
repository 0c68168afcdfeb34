/*
 * Groups the payment options, reading the one-time same-day entry from the JSON key
 * OneTimeSameDay.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentTypes(
    @SerializedName("OneTimeSameDay")
    val oneTimeSameDay: OneTimeSameDay = OneTimeSameDay()
)
