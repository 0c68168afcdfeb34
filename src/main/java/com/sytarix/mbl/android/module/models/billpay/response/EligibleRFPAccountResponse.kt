/*
 * Holds a list of AccountForRFP entries as its only field.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep

@Keep
data class EligibleRFPAccountResponse(
    val accountList: List<AccountForRFP>
)
