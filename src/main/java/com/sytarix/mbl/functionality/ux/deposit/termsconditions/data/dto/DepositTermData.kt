/*
 * Records whether terms were accepted, false unless set otherwise.
 */
package com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto

import androidx.annotation.Keep

@Keep
data class DepositTermData(
    val accepted: Boolean = false
)
