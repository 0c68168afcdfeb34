/*
 * Holds the reply to a submission: its uuid and the deposit confirmation number.
 */
package com.sytarix.mbl.functionality.ux.deposit.submit.data.dto

import androidx.annotation.Keep

@Keep
data class DepositSubmitResponse(
    val uuid: String,
    val depositConfirmationNumber: String
)
