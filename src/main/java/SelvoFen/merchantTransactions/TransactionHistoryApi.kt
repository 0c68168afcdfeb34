/*
 * Declares Retrofit GET endpoints that fetch merchant transaction history, one per API version.
 * Each call sends one caller-built map as request headers and another as query parameters. It
 * returns a Single that either emits the wrapped response once or fails.
 */
package SelvoFen.merchantTransactions

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.history.response.MobileAcceptTransactionHistoryResponseData
import io.reactivex.rxjava3.core.Single

interface TransactionHistoryApi {

    /**
     * Constant concatenation gives /gw/api/mbl/accept-payment/manage-transactions/v1/transactions,
     * and the V2 call differs only in the version segment.
     */
    @GET(PATHS.BASE_PATH + PATHS.MANAGE_TRANSACTIONS + PATHS.V1 + "/transactions")
    fun getTransactionsV1(
        @HeaderMap accountIdMerchantIdMap: Map<String, String>,
        @QueryMap pageMap: Map<String, String>,
    ): Single<ResponseDto<MobileAcceptTransactionHistoryResponseData>>

    @GET(PATHS.BASE_PATH + PATHS.MANAGE_TRANSACTIONS + PATHS.V2 + "/transactions")
    fun getTransactionsV2(
        @HeaderMap accountIdMerchantIdMap: Map<String, String>,
        @QueryMap pageMap: Map<String, String>,
    ): Single<ResponseDto<MobileAcceptTransactionHistoryResponseData>>

    companion object PATHS {
        const val BASE_PATH = "/gw/api/mbl/accept-payment"

        const val V1 = "/v1"
        const val V2 = "/v2"

        const val MANAGE_TRANSACTIONS = "/manage-transactions"
    }
}
