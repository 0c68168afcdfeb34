package com.sytarix.mbl.android.module.vw.dynamicmodals.model

import androidx.annotation.Keep

/**
 * Data class representing the response object for VW dynamic modals.
 *
 * @property preAuthPayments The modal details for Pre-Auth Payment.
 * @property studentConversionContent The modal details for Student Conversion.
 * @property stopPayment The modal details for Stop Payments.
 * @property dangerDaysInfo The modal details for Danger Days Information.
 */
@Keep
data class VWDynamicModalResponse(
    val preAuthPayments: VWDynamicModalDetails?,
    val studentConversionContent: VWDynamicModalDetails?,
    val stopPayment: VWDynamicModalDetails?,
    val dangerDaysInfo: VWDynamicModalDetails?,
)
