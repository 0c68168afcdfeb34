/*
 * Holds the bank account details for a wire recipient; every field defaults to empty, null or
 * false, so an instance can be built with no arguments and then changed with copy.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection

import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse

@Keep
data class WireTransferRecipientBankInfo(
    val accountNickname: String = "",
    val routingNumber: String = "",
    val accountNumber: String = "",
    val confirmAccountNumber: String = "",
    val bankInformation: WireRecipientBankInfoResponse? = null,
    val accountType: String = "",
    val isRecipientSelected: Boolean = false
)
