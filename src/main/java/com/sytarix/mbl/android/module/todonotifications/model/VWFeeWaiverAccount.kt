/*
 * Holds one account id within a fee waiver; the id may be null.
 */
package com.sytarix.mbl.android.module.todonotifications.model

import androidx.annotation.Keep

@Keep
data class VWFeeWaiverAccount(
    val wbbAccountId: String?
)
