package com.sytarix.mbl.pncpay.balancetransfer.data.model

import androidx.annotation.Keep
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferResponse

/**
 * Every state except SuccessBody is a singleton object, so one instance serves all uses.
 */
sealed class BalanceTransferResponse {
    object Initial: BalanceTransferResponse()
    object Pending: BalanceTransferResponse()
    object Cancelled: BalanceTransferResponse()
    object Empty: BalanceTransferResponse()
    object Retry: BalanceTransferResponse()

    /**
     * SuccessBody's offer is nullable, so a success may carry no offer.
     */
    @Keep
    data class SuccessBody(val balanceTransferOfferResponse: PncpayBalanceTransferOfferResponse?): BalanceTransferResponse()
    object Terminal: BalanceTransferResponse()
}
