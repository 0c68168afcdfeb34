/*
 * Holds an enrollment status as a plain string, with no parsing or checks on its value.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep

@Keep
data class EnrollmentOuterStatus(
    val enrollmentStatus: String,
)
