/*
 * Pairs a nullable service id and service name; @Keep stops shrinking from removing or renaming
 * them.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrCallCancelRequest(
    val serviceId: String?,
    val serviceName: String?,
)
