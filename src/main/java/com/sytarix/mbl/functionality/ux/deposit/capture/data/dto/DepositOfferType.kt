/*
 * Lists the two fund-availability options that can be offered for a deposit.
 */
package com.sytarix.mbl.functionality.ux.deposit.capture.data.dto

import androidx.annotation.Keep

@Keep
enum class DepositOfferType {
    ExpressFunds,
    StandardFunds
}
