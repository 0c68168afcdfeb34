package com.sytarix.mbl.pncpay.balancetransfer.data.model

import androidx.annotation.Keep
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferResponse

/**
 * Every state except SuccessBody is a singleton object, so one instance serves all uses.
 * Success: the call went through (a transfer posted, a creditor BIN valid); SuccessBody: the offer;
 * Empty: no offer (not eligible); Invalid: the card or BIN is refused; Denied: the transfer is
 * denied; ServiceUnavailable: no connection; Failure: any other error.
 */
sealed class BalanceTransferResponse {
    object Invalid: BalanceTransferResponse()
    object Denied: BalanceTransferResponse()
    object Failure: BalanceTransferResponse()
    object Empty: BalanceTransferResponse()
    object ServiceUnavailable: BalanceTransferResponse()

    /**
     * SuccessBody's offer is nullable, so a success may carry no offer.
     */
    @Keep
    data class SuccessBody(val balanceTransferOfferResponse: PncpayBalanceTransferOfferResponse?): BalanceTransferResponse()
    object Success: BalanceTransferResponse()
}
