/*
 * Pairs a selected card with a location held as latitude, then longitude.
 */
package com.sytarix.mbl.cfa.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails

@Keep
data class CardFreeAtmGeneratePasscodeWithCancel(
    val selectedPaymentCard: AtmAccessCardDetails,
    val location: Pair<String, String>
)
