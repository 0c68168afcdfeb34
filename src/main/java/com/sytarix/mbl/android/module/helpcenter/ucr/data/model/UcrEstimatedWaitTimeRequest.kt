/*
 * Inputs for requesting an estimated wait time; accountType may be left out and then defaults to
 * null.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrEstimatedWaitTimeRequest(
    val accountId: String?,
    val userType: String?,
    val reason: String?,
    val accountType: String? = null
)
