package com.sytarix.mbl.android.module.cca.model.eligibility

import androidx.annotation.Keep

/**
 * @param minCreateDateRecrPmt: The earliest date for which the initial recurring payment can be scheduled.
 * @param minCreateDateSameDayPmt: The earliest possible creation date for the payment. It can be an actual date or a flag indicating the
 *  earliest operational date.
 * @param maxCreateDateRecrPmt: The latest date for which the initial recurring payment can be scheduled. It can be an actual date or a flag.
 * @param minEditDateFuturePmt: The earliest date for which the future-dated payment can be updated.
 * @param maxEditDateFuturePmt: The latest date for which the future dated payment can be updated.
 * @param minCreateDateFuturePmt: The earliest possible creation date for the payment. It can be an actual date or a flag indicating the
 * earliest operational date.
 * @param maxCreateDateFuturePmt: The latest date for which the payment can be created. It can be an actual date or a flag.
 */
@Keep
data class CCAPaymentParametersStartDate (
    val minCreateDateRecrPmt: String,
    val minCreateDateSameDayPmt: String,
    val maxCreateDateRecrPmt: String,
    val minEditDateFuturePmt: String,
    val maxEditDateFuturePmt: String,
    val minCreateDateFuturePmt: String,
    val maxCreateDateFuturePmt: String,
)
