package com.sytarix.mbl.cfa.atmpreference.model

import androidx.annotation.Keep

/**
 * ATM preference outer layer update request.
 */
@Keep
data class AtmPreferenceOuterUpdateRequest(val language: String, val fastCashAmount: Int, val receiptOption: String, val expressFund: String)
