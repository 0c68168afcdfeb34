/*
 * Declares the transfer calls as RxJava Singles, each emitting one response or one error. It
 * covers submitting an internal transfer, fetching spend balances and fetching scheduled
 * transactions for a date range.
 */
package SelvoFen.transfers2

import retrofit2.http.Body
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse
import com.sytarix.mbl.vwallet.ui.moneybar.model.VWMoneyBarSpendBalances
import io.reactivex.rxjava3.core.Single

interface TransferService {
    /**
     * The request object is marked as the Retrofit request body.
     */
    fun submitInternalTransfer(
        @Body
        submitTransferRequest: InternalTransferSubmitRequest
    ): Single<InternalTransferSubmitResponse>

    /**
     * The reserve account identifier may be null; the balances come wrapped in the shared base
     * response type.
     */
    fun getMoneyBarSpendBalances(
        accountIdentifier: String,
        reserveAccountIdentifier: String?,
        clientApplication: String
    ): Single<VWBaseResponse<VWMoneyBarSpendBalances>>

    /**
     * The start and end dates are typed only as strings here, and the account is passed alongside
     * its identifier.
     */
    fun getScheduledTransactions(
        accountIdentifier: String,
        account: Account,
        startDate: String,
        endDate: String
    ): Single<VWBaseResponse<VWScheduledTransactionsResponse>>
}
