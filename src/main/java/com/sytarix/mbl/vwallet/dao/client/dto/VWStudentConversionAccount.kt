/*
 * Account for student conversion: optional id and masked number, and a non-null waiver flag.
 */
package com.sytarix.mbl.vwallet.dao.client.dto

import androidx.annotation.Keep

@Keep
data class VWStudentConversionAccount(
    val wbbAccountId: String?,
    val maskedAccountNumber: String?,
    val studentWaiverFlag: Boolean
)
