package SelvoFen.transfers2

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse
import com.sytarix.mbl.vwallet.ui.moneybar.model.VWMoneyBarSpendBalances

import io.reactivex.rxjava3.core.Single

/**
 * The virtual-wallet calls WalletRepositoryImpl makes through the API client: the money bar's
 * spend balances of a spend account (with its account type when known) and the scheduled
 * transactions of a spend account. Both answer in the wallet's VWBaseResponse envelope.
 */
interface WalletApi {
    @GET("/gw/api/mbl/virtual-wallet/v1/money-bar/spend-balances")
    fun getMoneyBarSpendBalances(
        @Header("accountIdentifier") accountIdentifier: String,
        @Query("accountType") accountType: String?,
        @Header("clientApplication") clientApplication: String
    ): Single<VWBaseResponse<VWMoneyBarSpendBalances>>

    @GET("/gw/api/mbl/virtual-wallet/v1/scheduled-transactions")
    fun getScheduledTransactions(
        @Header("accountIdentifier") accountIdentifier: String
    ): Single<VWBaseResponse<VWScheduledTransactionsResponse>>
}
