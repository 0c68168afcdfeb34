/*
 * Offers the same three calls and response types as PncpayService, but routes them through the
 * /gw/api/mbl gateway to separate wallet management and redemption paths.
 */
package SelvoFen.pncpay13

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction
import io.reactivex.rxjava3.core.Single

interface WalletPncpayService {
    companion object {
        /**
         * The constants hold the part of the path after the gateway prefix and are joined to it in
         * each annotation; for example, getTransactions calls
         * /gw/api/mbl/wallets/wallet-pncpay-management/v1/devices/{deviceId}/tokens/transactions.
         */
        const val managementTransactionsPath =
            "/wallets/wallet-pncpay-management/v1/devices/{deviceId}/tokens/transactions"
        const val redemptionPath =
            "/wallets/wallet-pncpay-redemption/v1/devices/{deviceId}/tokens/transactions/{txnId}/redeem"
    }

    @GET("/gw/api/mbl$managementTransactionsPath")
    fun getTransactions(
        @Path(value = "deviceId") deviceId: String,
    ): Single<PncpayBaseResponse<Map<String, List<PncpayTransactionInfo>>>>

    @POST("/gw/api/mbl$redemptionPath")
    fun redeemTransaction(
        @Path(value = "deviceId") deviceId: String,
        @Path(value = "txnId") txnId: String,
    ): Single<PncpayBaseResponse<Void>>

    /**
     * Appends /{txnId} to the management path, so a single transaction is fetched under the same
     * path that lists them all.
     */
    @GET("/gw/api/mbl$managementTransactionsPath/{txnId}")
    fun getRedeemableTransaction(
        @Path(value = "deviceId") deviceId: String,
        @Path(value = "txnId") txnId: String,
    ): Single<PncpayBaseResponse<PncpayRedeemableTransaction>>
}
