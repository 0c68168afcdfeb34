package com.sytarix.mbl.android.module.fico.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore

/**
 * Wrapper class to hold FICO score history.
 */
@Keep
data class FicoHistoryModel(
    val ficoHistory: List<PncpayFicoScore> = listOf(),
)
