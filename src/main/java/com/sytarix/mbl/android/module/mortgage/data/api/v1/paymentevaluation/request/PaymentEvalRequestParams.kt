package com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.request

import androidx.annotation.Keep

/**
 * Object containing all the parameter details for the mortgage payment evaluation api call
 */
@Keep
data class PaymentEvalRequestParams(
    val startDate: String = "",
    val endDate: String = "",
    val paymentFrequency: String = "OneTime",
    val linkedAccountIndicator: Boolean = false,
    val standingOrderInstructionIndicator: Boolean = false,
    val fromMdmContractID: String = "",
    val toMdmContractID: String = "",
)
