/*
 * Declares Retrofit calls that list a device's token transactions, fetch one transaction as
 * redeemable and redeem it, each wrapped in PncpayBaseResponse. The device and transaction IDs are
 * placed into the URL path.
 */
package SelvoFen.pncpay13

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction
import io.reactivex.rxjava3.core.Single

interface PncpayService {
    /**
     * The body decodes to a map from string keys to lists of transactions.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens/transactions")
    fun getTransactions(@Path(value = "deviceId") deviceId: String
    ): Single<PncpayBaseResponse<Map<String, List<PncpayTransactionInfo>>>>

    /**
     * encoded is left false, so Retrofit percent-encodes deviceId and txnId, and an ID that
     * contains a slash stays a single path segment.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens/transactions/{txnId}/redeem")
    fun redeemTransaction(@Path(value = "deviceId") deviceId: String,
                          @Path(value = "txnId") txnId: String
    ): Single<PncpayBaseResponse<Void>>

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens/transactions/{txnId}")
    fun getRedeemableTransaction(@Path(value = "deviceId") deviceId: String,
                                 @Path(value = "txnId") txnId: String
    ): Single<PncpayBaseResponse<PncpayRedeemableTransaction>>
}
