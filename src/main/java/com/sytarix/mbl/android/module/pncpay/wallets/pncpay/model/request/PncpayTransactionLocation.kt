/*
 * Groups the atc, lat and lng strings; only atc is a plain JVM field.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request

import androidx.annotation.Keep

@Keep
data class PncpayTransactionLocation(@JvmField val atc: String, val lat: String, val lng: String)
