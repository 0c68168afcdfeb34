/*
 * Describes one account for student conversion; only the waiver flag is non-null.
 */
package com.sytarix.mbl.android.module.todonotifications.model

import androidx.annotation.Keep

@Keep
data class VWStudentConversionAccount(
    val wbbAccountId: String?,
    val maskedAccountNumber: String?,
    val studentWaiverFlag: Boolean
)
