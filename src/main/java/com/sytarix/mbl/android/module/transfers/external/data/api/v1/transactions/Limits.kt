/*
 * Holds the amount left today for each account, plus the per-transfer, daily and monthly limits,
 * all as doubles.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions

import androidx.annotation.Keep

@Keep
data class Limits(val fromAccountRemainingToday: Double,val toAccountRemainingToday: Double,val perTransfer: Double, val daily : Double,val monthly: Double)
